/*
 * Binds the main activity layout by inflating LayoutIds.activity_main and handing its root to
 * bind. bind looks up the loading overlay and the fragment host by ID and stores them, with the
 * root, in one holder whose fields are set once. If either child is missing, binding stops with a
 * NullPointerException that names the first absent ID.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView, because bind fills both from one cast of the root view.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final FragmentContainerView navHostFragment;

    private ActivityMainBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout container,
            @NonNull LoadingView loadingView,
            @NonNull FragmentContainerView navHostFragment) {
      this.rootView = rootView;
      this.container = container;
      this.loadingView = loadingView;
      this.navHostFragment = navHostFragment;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes a null parent and no attachment, so the caller must add getRoot() to a container
      // itself.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the inflater returns the layout's own root and not the parent,
      // and bind needs that root. The parent only supplies layout params here. Because attaching
      // is done by hand below, attachToParent true needs a non-null parent.
      View root = inflater.inflate(LayoutIds.activity_main, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException and not with the missing-ID message.
      final FrameLayout container = (FrameLayout) rootView;

      int id;
      missingId: {
        id = ResourceIds.loadingView;
        LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
        if (loadingView == null) {
          break missingId;
        }

        id = ResourceIds.nav_host_fragment;
        FragmentContainerView navHostFragment =
            (FragmentContainerView) ViewBindings.findChildViewById(id, rootView);
        if (navHostFragment == null) {
          break missingId;
        }

        return new ActivityMainBinding((FrameLayout) rootView, container, loadingView,
            navHostFragment);
      }
      // id still holds the ID of the lookup that broke out of the block, so the message names that
      // view; for example, a missing nav_host_fragment leaves id at ResourceIds.nav_host_fragment.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
