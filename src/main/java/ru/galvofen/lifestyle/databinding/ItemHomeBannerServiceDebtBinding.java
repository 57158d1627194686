/*
 * Binds the item_home_banner_service_debt layout to six child views, including a MaterialButton
 * for the debt amount and a plain View for bgElevation. inflate creates the tree and forwards its
 * root to bind, which can also be used alone. bind searches the six ids in a fixed order and
 * either returns a binding with every field non-null or throws at the first absent view.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ItemHomeBannerServiceDebtBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView badgeIcon;

  public final View bgElevation;

  public final ConstraintLayout container;

  public final MaterialButton debtAmountButton;

  public final MaterialTextView descriptionText;

  public final MaterialTextView titleText;

  private ItemHomeBannerServiceDebtBinding(ConstraintLayout rootView,
      ImageView badgeIcon, View bgElevation,
      ConstraintLayout container, MaterialButton debtAmountButton,
      MaterialTextView descriptionText, MaterialTextView titleText) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.bgElevation = bgElevation;
    this.container = container;
    this.debtAmountButton = debtAmountButton;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHomeBannerServiceDebtBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives false for attaching, so parent only shapes the layout parameters.
   * addView then attaches when requested, which needs a non-null parent.
   */
  public static ItemHomeBannerServiceDebtBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_home_banner_service_debt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeBannerServiceDebtBinding bind(View rootView) {
    // Records the id under search so the failure branch can name the missing view.
    int id;
    missingId: {
      id = ResourceIds.badgeIcon;
      ImageView badgeIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (badgeIcon == null) {
        break missingId;
      }

      id = ResourceIds.bgElevation;
      // Left uncast, so this check fails only on absence, while each cast lookup also throws
      // ClassCastException on a view of another type.
      View bgElevation = ViewBindings.findChildViewById(id, rootView);
      if (bgElevation == null) {
        break missingId;
      }

      id = ResourceIds.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.debtAmountButton;
      MaterialButton debtAmountButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (debtAmountButton == null) {
        break missingId;
      }

      id = ResourceIds.descriptionText;
      MaterialTextView descriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all six lookups passed; the root must be a ConstraintLayout or the cast
      // throws.
      return new ItemHomeBannerServiceDebtBinding((ConstraintLayout) rootView, badgeIcon,
          bgElevation, container, debtAmountButton, descriptionText, titleText);
    }
    // Example: the first three views are found but debtAmountButton is null. id equals
    // ResourceIds.debtAmountButton and descriptionText and titleText are skipped. getResourceName
    // throws Resources.NotFoundException instead if the id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
