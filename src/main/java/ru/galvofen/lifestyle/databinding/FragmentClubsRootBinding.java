/*
 * Binds the clubs root layout, which holds an ImageButton and a FragmentContainerView inside a
 * ConstraintLayout root. inflate loads LayoutIds.fragment_clubs_root, and bind checks the two
 * children by id, throwing with the resource name of the first one missing.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public final class FragmentClubsRootBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout rootLayout;

  public final ImageButton switchViewModeImage;

  public final FragmentContainerView viewModeContainer;

  private FragmentClubsRootBinding(ConstraintLayout rootView,
      ConstraintLayout rootLayout, ImageButton switchViewModeImage,
      FragmentContainerView viewModeContainer) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.switchViewModeImage = switchViewModeImage;
    this.viewModeContainer = viewModeContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentClubsRootBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentClubsRootBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_clubs_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentClubsRootBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast comes first here, so a root of the wrong type fails with ClassCastException
      // before any child lookup. id is still unassigned at this point, which the compiler accepts
      // because no break occurs before id is set.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ResourceIds.switchViewModeImage;
      ImageButton switchViewModeImage = (ImageButton) ViewBindings.findChildViewById(id, rootView);
      if (switchViewModeImage == null) {
        break missingId;
      }

      id = ResourceIds.viewModeContainer;
      FragmentContainerView viewModeContainer =
          (FragmentContainerView) ViewBindings.findChildViewById(id, rootView);
      if (viewModeContainer == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as rootLayout, so both fields
      // refer to one view.
      return new FragmentClubsRootBinding((ConstraintLayout) rootView, rootLayout,
          switchViewModeImage, viewModeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
