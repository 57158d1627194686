/*
 * Binds the fragment_catalog_container layout, whose root is itself a FragmentContainerView, so no
 * child lookups are made. bind checks only for a null root and then stores that same view twice,
 * as rootView and as navContainer.
 */
package ru.galvofen.lifestyle.databinding;

import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

public final class FragmentCatalogContainerBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  /**
   * Same object as rootView; bind never looks it up separately.
   */
  public final FragmentContainerView navContainer;

  private FragmentCatalogContainerBinding(FragmentContainerView rootView,
      FragmentContainerView navContainer) {
    this.rootView = rootView;
    this.navContainer = navContainer;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static FragmentCatalogContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCatalogContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_catalog_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings there is no missing-id path: a null root throws with the message
   * "rootView", and a root of another type fails the cast with ClassCastException.
   */
  public static FragmentCatalogContainerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView navContainer = (FragmentContainerView) rootView;

    return new FragmentCatalogContainerBinding((FragmentContainerView) rootView, navContainer);
  }
}
