/*
 * Binds the fragment_trainings layout to a holder with its root, a toolbar and a hint text view.
 * Inflating passes the new root to bind, which finds both children by id and throws if either is
 * absent, so any built binding has all three views.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import androidx.viewbinding.ViewBinding;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentTrainingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView trainingHintText;

  private FragmentTrainingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView trainingHintText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.trainingHintText = trainingHintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params, and leaves attaching to the next step;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_trainings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run toolbar first, then trainingHintText. If both are missing, id still equals
    // ResourceIds.toolbar at the break, so only the toolbar is named.
    missingId: {
      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.trainingHintText;
      MaterialTextView trainingHintText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (trainingHintText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new FragmentTrainingsBinding((ConstraintLayout) rootView, toolbar, trainingHintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
