/*
 * Binds the authentication layout to its container, login button and progress view. The root is
 * exposed both through getRoot and through a public rootLayout field. inflate creates the
 * hierarchy and calls bind, which checks the three children in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import ru.galvofen.lifestyle.ui.view.WorldClassProgressView;

public final class FragmentAuthBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FragmentContainerView authContainer;

  public final Button loginButton;

  public final WorldClassProgressView progressBar;

  /**
   * Holds the same object as rootView. The layout's top-level element is also published under this
   * field name, so it needs no child lookup.
   */
  public final ConstraintLayout rootLayout;

  private FragmentAuthBinding(ConstraintLayout rootView,
      FragmentContainerView authContainer, Button loginButton,
      WorldClassProgressView progressBar, ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.authContainer = authContainer;
    this.loginButton = loginButton;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAuthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAuthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root and not the parent;
    // attachment, if asked for, follows separately.
    View root = inflater.inflate(LayoutIds.fragment_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAuthBinding bind(View rootView) {
    int id;
    // The three child lookups share this labeled block; a miss jumps past it with id set to the
    // missing view's resource.
    missingId: {
      id = ResourceIds.authContainer;
      FragmentContainerView authContainer = (FragmentContainerView) ViewBindings.findChildViewById(id, rootView);
      if (authContainer == null) {
        break missingId;
      }

      id = ResourceIds.loginButton;
      Button loginButton = (Button) ViewBindings.findChildViewById(id, rootView);
      if (loginButton == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      WorldClassProgressView progressBar = (WorldClassProgressView) ViewBindings.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself is cast. This field therefore cannot
      // trigger the missing-view exception, only a ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new FragmentAuthBinding((ConstraintLayout) rootView, authContainer, loginButton,
          progressBar, rootLayout);
    }
    // Only reached through a break, so id is always one of the three looked-up resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
