/*
 * Wraps an inflated account-item layout so callers can reach its root and sixteen child views
 * through typed final fields instead of repeated lookups. Control enters through either inflate
 * overload, which inflates the layout and hands the root to bind, or through bind directly with a
 * root inflated elsewhere. Bind looks up every required child by id in a fixed order. It
 * constructs the object only when all children are found, and otherwise throws an exception naming
 * the first missing id. Every field is final, and getRoot returns the same root view that bind
 * received.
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
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class ItemProfileAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object as accountLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by a child lookup: bind fills this from the root view itself, so it and getRoot
   * refer to one object.
   */
  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final LoadingView accountLoadingView;

  @NonNull
  public final MaterialTextView accountText;

  @NonNull
  public final View accountView;

  @NonNull
  public final View backgroundErrorView;

  @NonNull
  public final MaterialTextView countText;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final Group loyaltyGroup;

  @NonNull
  public final ImageView loyaltyImg;

  @NonNull
  public final ShapeableImageView loyaltyView;

  @NonNull
  public final MaterialTextView moreText;

  @NonNull
  public final MaterialTextView refreshButton;

  @NonNull
  public final MaterialTextView replenishText;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final MaterialTextView statusTitleText;

  @NonNull
  public final ImageView worldclassImg;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it.
   */
  private ItemProfileAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountLayout, @NonNull LoadingView accountLoadingView,
      @NonNull MaterialTextView accountText, @NonNull View accountView,
      @NonNull View backgroundErrorView, @NonNull MaterialTextView countText,
      @NonNull Group errorGroup, @NonNull MaterialTextView errorText,
      @NonNull Group loyaltyGroup, @NonNull ImageView loyaltyImg,
      @NonNull ShapeableImageView loyaltyView, @NonNull MaterialTextView moreText,
      @NonNull MaterialTextView refreshButton, @NonNull MaterialTextView replenishText,
      @NonNull MaterialTextView statusText, @NonNull MaterialTextView statusTitleText,
      @NonNull ImageView worldclassImg) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.accountLoadingView = accountLoadingView;
    this.accountText = accountText;
    this.accountView = accountView;
    this.backgroundErrorView = backgroundErrorView;
    this.countText = countText;
    this.errorGroup = errorGroup;
    this.errorText = errorText;
    this.loyaltyGroup = loyaltyGroup;
    this.loyaltyImg = loyaltyImg;
    this.loyaltyView = loyaltyView;
    this.moreText = moreText;
    this.refreshButton = refreshButton;
    this.replenishText = replenishText;
    this.statusText = statusText;
    this.statusTitleText = statusTitleText;
    this.worldclassImg = worldclassImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the inflated root gets no parent-derived layout params and
   * is left unattached.
   */
  @NonNull
  public static ItemProfileAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params suited to
    // that parent. It also makes inflate return the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(LayoutIds.item_profile_account, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root still goes through bind, so a layout lacking any required id fails here rather than
    // at a later use.
    return bind(root);
  }

  @NonNull
  public static ItemProfileAccountBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it still names the view that
    // was not found.
    int id;
    // The first null lookup breaks out of this block; the block ends in a return, so the code
    // after it runs only on a missing view.
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before any missing-id check.
      ConstraintLayout accountLayout = (ConstraintLayout) rootView;

      // Lookups run in field order. For example, if accountText and countText are both absent, the
      // break at accountText fires first and only accountText's name is reported.
      id = ResourceIds.accountLoadingView;
      LoadingView accountLoadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (accountLoadingView == null) {
        break missingId;
      }

      id = ResourceIds.accountText;
      MaterialTextView accountText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (accountText == null) {
        break missingId;
      }

      id = ResourceIds.accountView;
      // No cast is needed here, because the field is typed as plain View.
      View accountView = ViewBindings.findChildViewById(id, rootView);
      if (accountView == null) {
        break missingId;
      }

      id = ResourceIds.backgroundErrorView;
      View backgroundErrorView = ViewBindings.findChildViewById(id, rootView);
      if (backgroundErrorView == null) {
        break missingId;
      }

      id = ResourceIds.countText;
      MaterialTextView countText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (countText == null) {
        break missingId;
      }

      id = ResourceIds.errorGroup;
      Group errorGroup = (Group) ViewBindings.findChildViewById(id, rootView);
      if (errorGroup == null) {
        break missingId;
      }

      id = ResourceIds.errorText;
      MaterialTextView errorText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (errorText == null) {
        break missingId;
      }

      id = ResourceIds.loyaltyGroup;
      Group loyaltyGroup = (Group) ViewBindings.findChildViewById(id, rootView);
      if (loyaltyGroup == null) {
        break missingId;
      }

      id = ResourceIds.loyaltyImg;
      ImageView loyaltyImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (loyaltyImg == null) {
        break missingId;
      }

      id = ResourceIds.loyaltyView;
      ShapeableImageView loyaltyView = (ShapeableImageView) ViewBindings.findChildViewById(id, rootView);
      if (loyaltyView == null) {
        break missingId;
      }

      id = ResourceIds.moreText;
      MaterialTextView moreText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (moreText == null) {
        break missingId;
      }

      id = ResourceIds.refreshButton;
      MaterialTextView refreshButton = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (refreshButton == null) {
        break missingId;
      }

      id = ResourceIds.replenishText;
      MaterialTextView replenishText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (replenishText == null) {
        break missingId;
      }

      id = ResourceIds.statusText;
      MaterialTextView statusText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (statusText == null) {
        break missingId;
      }

      id = ResourceIds.statusTitleText;
      MaterialTextView statusTitleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (statusTitleText == null) {
        break missingId;
      }

      id = ResourceIds.worldclassImg;
      ImageView worldclassImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (worldclassImg == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null, which upholds the NonNull
      // annotation on every field.
      return new ItemProfileAccountBinding((ConstraintLayout) rootView, accountLayout,
          accountLoadingView, accountText, accountView, backgroundErrorView, countText, errorGroup,
          errorText, loyaltyGroup, loyaltyImg, loyaltyView, moreText, refreshButton, replenishText,
          statusText, statusTitleText, worldclassImg);
    }
    // getResourceName turns the saved numeric id into its full package:type/entry name, so the
    // message is readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with that name appended, never as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
