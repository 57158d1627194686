/*
 * Wraps the view tree of the item_country_code layout, whose root is a ConstraintLayout, and
 * exposes its two text views and its icon as final fields. Either inflate overload builds the tree
 * and passes it to bind, which finds each required child by id and builds the binding through the
 * private constructor. bind can also be called on a tree that was inflated elsewhere. The fields
 * are set once and never change, so each binding stays tied to one view tree.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class ItemCountryCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view, because bind fills it by casting rootView rather
   * than by looking up a child.
   */
  @NonNull
  public final ConstraintLayout cityLayout;

  @NonNull
  public final MaterialTextView countryCodeText;

  @NonNull
  public final MaterialTextView countryNameText;

  @NonNull
  public final ImageView selectedIcon;

  private ItemCountryCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cityLayout, @NonNull MaterialTextView countryCodeText,
      @NonNull MaterialTextView countryNameText, @NonNull ImageView selectedIcon) {
    this.rootView = rootView;
    this.cityLayout = cityLayout;
    this.countryCodeText = countryCodeText;
    this.countryNameText = countryNameText;
    this.selectedIcon = selectedIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so that layout params can
    // be derived, and attaching is done by hand below. parent must be non-null when attachToParent
    // is true, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.item_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout cityLayout = (ConstraintLayout) rootView;

      id = ResourceIds.countryCodeText;
      MaterialTextView countryCodeText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (countryCodeText == null) {
        break missingId;
      }

      id = ResourceIds.countryNameText;
      MaterialTextView countryNameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (countryNameText == null) {
        break missingId;
      }

      id = ResourceIds.selectedIcon;
      ImageView selectedIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (selectedIcon == null) {
        break missingId;
      }

      return new ItemCountryCodeBinding((ConstraintLayout) rootView, cityLayout, countryCodeText,
          countryNameText, selectedIcon);
    }
    // id still holds the lookup that failed. For example, if both countryNameText and selectedIcon
    // are absent, the break after countryNameText leaves id = ResourceIds.countryNameText, so only
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
