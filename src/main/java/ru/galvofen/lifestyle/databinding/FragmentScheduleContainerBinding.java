/*
 * Wraps a layout whose whole content is a single FragmentContainerView and exposes that one view
 * both through getRoot and as navContainer, with no child lookups and no missing-view path.
 */
package ru.galvofen.lifestyle.databinding;

import app.resources3.LayoutIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

public final class FragmentScheduleContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navContainer;

  private FragmentScheduleContainerBinding(@NonNull FragmentContainerView rootView,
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
  public static FragmentScheduleContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies layout params here; attaching is done
    // explicitly, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_schedule_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleContainerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here, with a
    // message that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // navContainer is the root itself rather than a child; a root of any other class fails this
    // cast with ClassCastException.
    FragmentContainerView navContainer = (FragmentContainerView) rootView;

    return new FragmentScheduleContainerBinding((FragmentContainerView) rootView, navContainer);
  }
}
