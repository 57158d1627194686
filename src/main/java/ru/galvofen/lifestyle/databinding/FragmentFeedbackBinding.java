/*
 * Holds typed references to the required views of the feedback fragment layout: an empty-state
 * view, a recycler, a loading view, a rate button and a toolbar, all below a ConstraintLayout
 * root. Creation always runs through bind, either directly on an existing root or after one of the
 * inflate overloads builds the layout. bind resolves the children by id in a fixed sequence and
 * throws on the first one absent, so a binding it returns never holds a null view.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.galvofen.lifestyle.ui.view.EmptyContentView;
import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyContentView emptyContentView;

  @NonNull
  public final RecyclerView feedbackRecycler;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final MaterialButton rateButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyContentView emptyContentView, @NonNull RecyclerView feedbackRecycler,
      @NonNull LoadingView loadingView, @NonNull MaterialButton rateButton,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyContentView = emptyContentView;
    this.feedbackRecycler = feedbackRecycler;
    this.loadingView = loadingView;
    this.rateButton = rateButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container: no layout params are derived and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root rather than the
    // parent, so bind receives the root it expects; the parent here only supplies layout params.
    View root = inflater.inflate(LayoutIds.fragment_feedback, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Because lookups run in this sequence, if both emptyContentView and toolbar are absent the
    // exception names emptyContentView.
    missingId: {
      id = ResourceIds.emptyContentView;
      EmptyContentView emptyContentView = (EmptyContentView) ViewBindings.findChildViewById(id, rootView);
      if (emptyContentView == null) {
        break missingId;
      }

      id = ResourceIds.feedbackRecycler;
      RecyclerView feedbackRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (feedbackRecycler == null) {
        break missingId;
      }

      id = ResourceIds.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.rateButton;
      MaterialButton rateButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (rateButton == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; this is
      // checked only after all five children were found.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, emptyContentView,
          feedbackRecycler, loadingView, rateButton, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // rateButton gives a message ending in id/rateButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
