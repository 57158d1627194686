/*
 * Wraps a layout whose root is a FragmentContainerView and has no child views to look up. bind
 * casts the root once and uses it for both rootView and navContainer, so the two fields refer to
 * the same object.
 */
package ru.galvofen.lifestyle.databinding;

import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

public final class FragmentUserActivityAndInbodyContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navContainer;

  private FragmentUserActivityAndInbodyContainerBinding(
      @NonNull FragmentContainerView rootView, @NonNull FragmentContainerView navContainer) {
    this.rootView = rootView;
    this.navContainer = navContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserActivityAndInbodyContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserActivityAndInbodyContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_user_activity_and_inbody_container, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserActivityAndInbodyContainerBinding bind(@NonNull View rootView) {
    // A null argument throws with the message "rootView" before any cast; a non-null root of
    // another class fails the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the navigation container.
    FragmentContainerView navContainer = (FragmentContainerView) rootView;

    // No lookup can fail here, so unlike the other bindings this method never reports a missing
    // id.
    return new FragmentUserActivityAndInbodyContainerBinding((FragmentContainerView) rootView,
        navContainer);
  }
}
