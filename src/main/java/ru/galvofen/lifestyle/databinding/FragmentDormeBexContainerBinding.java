/*
 * Wraps a layout whose root is a FragmentContainerView and looks up no children; the root itself
 * is exposed both through getRoot and as navContainer. inflate creates the view from
 * LayoutIds.fragment_wcl_events_container, attaches it by hand when asked, and hands it to bind.
 */
package ru.galvofen.lifestyle.databinding;

import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

public final class FragmentDormeBexContainerBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView navContainer;

  private FragmentDormeBexContainerBinding(FragmentContainerView rootView,
      FragmentContainerView navContainer) {
    this.rootView = rootView;
    this.navContainer = navContainer;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static FragmentDormeBexContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDormeBexContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_wcl_events_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDormeBexContainerBinding bind(View rootView) {
    // Without this check a null root would pass both casts and yield a binding with null fields;
    // here it fails at once with the argument's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    FragmentContainerView navContainer = (FragmentContainerView) rootView;
    return new FragmentDormeBexContainerBinding((FragmentContainerView) rootView, navContainer);
  }
}
