/*
 * Holds the views of the fragment_user_activities layout: a list, an empty-state view with a
 * button, an enroll button, a loading view, a toolbar and a TorvaNoCountView. The inflate
 * overloads build the tree and pass its root to bind, which checks each of the six children in
 * turn. bind constructs the binding only when all six exist; otherwise it throws, naming the first
 * missing id. After that, callers read the public final fields, and getRoot returns the tree to
 * display.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.galvofen.lifestyle.presentation.common.customview.TorvaNoCountView;
import ru.galvofen.lifestyle.ui.view.EmptyContentViewWithButton;
import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class FragmentUserActivitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activitiesRecycler;

  @NonNull
  public final EmptyContentViewWithButton emptyActivitiesView;

  @NonNull
  public final MaterialButton enrollButton;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TorvaNoCountView torvaNoCountView;

  /**
   * Private, so instances come only from bind after every view has been checked for null.
   */
  private FragmentUserActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activitiesRecycler,
      @NonNull EmptyContentViewWithButton emptyActivitiesView,
      @NonNull MaterialButton enrollButton, @NonNull LoadingView loadingView,
      @NonNull MaterialToolbar toolbar, @NonNull TorvaNoCountView torvaNoCountView) {
    this.rootView = rootView;
    this.activitiesRecycler = activitiesRecycler;
    this.emptyActivitiesView = emptyActivitiesView;
    this.enrollButton = enrollButton;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.torvaNoCountView = torvaNoCountView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left unattached and gets no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_user_activities, parent, false);
    // Adds the root to parent after inflating with false, so bind still gets the layout root; a
    // null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserActivitiesBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the throw after the block reports the view whose lookup came
    // back null.
    int id;
    missingId: {
      id = ResourceIds.activitiesRecycler;
      RecyclerView activitiesRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (activitiesRecycler == null) {
        break missingId;
      }

      id = ResourceIds.emptyActivitiesView;
      // A view found under this id but of another class fails the cast with ClassCastException
      // instead of raising the missing-view error.
      EmptyContentViewWithButton emptyActivitiesView =
          (EmptyContentViewWithButton) ViewBindings.findChildViewById(id, rootView);
      if (emptyActivitiesView == null) {
        break missingId;
      }

      id = ResourceIds.enrollButton;
      MaterialButton enrollButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (enrollButton == null) {
        break missingId;
      }

      id = ResourceIds.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.torvaNoCountView;
      TorvaNoCountView torvaNoCountView =
          (TorvaNoCountView) ViewBindings.findChildViewById(id, rootView);
      if (torvaNoCountView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here even after all children were found.
      return new FragmentUserActivitiesBinding((ConstraintLayout) rootView, activitiesRecycler,
          emptyActivitiesView, enrollButton, loadingView, toolbar, torvaNoCountView);
    }
    // For a missing enrollButton, id is ResourceIds.enrollButton, and the message is the prefix
    // followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
