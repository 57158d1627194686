/*
 * Wraps the profile container layout, whose root is a FragmentContainerView exposed both through
 * getRoot() and as navContainer. inflate builds the view and bind casts it. No child lookups
 * happen, so bind never fails over a missing view.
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

public final class FragmentProfileContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navContainer;

  private FragmentProfileContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navContainer) {
    this.rootView = rootView;
    this.navContainer = navContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from parent. A null parent
    // with attachToParent true makes addView throw.
    View root = inflater.inflate(LayoutIds.fragment_profile_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileContainerBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException with the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the nav container. The cast throws ClassCastException if the layout root
    // is another type.
    FragmentContainerView navHostFragment = (FragmentContainerView) rootView;

    return new FragmentProfileContainerBinding((FragmentContainerView) rootView, navHostFragment);
  }
}
