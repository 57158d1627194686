/*
 * Ties the views of the item_card_price layout to typed fields. Either inflate method builds the
 * tree from LayoutIds.item_card_price and hands its root to bind. bind looks up seven children by
 * their ViewIds in a fixed order, casts each one and passes them with the root to the constructor,
 * which only stores them.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import app.binding.support.ViewBindings;
import app.resources14.LayoutIds;
import app.resources14.ViewIds;

/**
 * Holds the eight views of the item_card_price layout: a is the root, then the image and the six
 * text views under their ids' names.
 */
public final class CardPriceItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout a;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView tvCardOldPrice;

  @NonNull
  public final MaterialTextView tvCardPrice;

  @NonNull
  public final MaterialTextView tvCardText;

  @NonNull
  public final MaterialTextView tvCardTitle;

  @NonNull
  public final MaterialTextView tvDiscount;

  @NonNull
  public final MaterialTextView tvEndDate;

  /**
   * Stores the given references as they are, with no null or type checks. Views that come through
   * bind were all found under one root, but a direct caller gets no such check.
   */
  public CardPriceItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull MaterialTextView tvCardOldPrice, @NonNull MaterialTextView tvCardPrice,
      @NonNull MaterialTextView tvCardText, @NonNull MaterialTextView tvCardTitle,
      @NonNull MaterialTextView tvDiscount, @NonNull MaterialTextView tvEndDate) {
    this.a = rootView;
    this.image = image;
    this.tvCardOldPrice = tvCardOldPrice;
    this.tvCardPrice = tvCardPrice;
    this.tvCardText = tvCardText;
    this.tvCardTitle = tvCardTitle;
    this.tvDiscount = tvDiscount;
    this.tvEndDate = tvEndDate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return a;
  }

  @NonNull
  public static CardPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated standalone and attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout parameters for the
    // new root, and attaching is done by hand below, so the layout's own root, not the parent,
    // reaches bind.
    View root = inflater.inflate(LayoutIds.item_card_price, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here with a NullPointerException, after
      // inflation but before bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPriceItemBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // id always holds the last id tried, so a null lookup that breaks out of the labelled block
    // leaves the code after it naming exactly that view. For example, if image is found but
    // tvCardOldPrice is not, the message carries the resource name of ViewIds.tvCardOldPrice, and
    // the later views are never looked up.
    missingId: {
      id = ViewIds.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.tvCardOldPrice;
      MaterialTextView tvCardOldPrice = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCardOldPrice == null) {
        break missingId;
      }

      id = ViewIds.tvCardPrice;
      MaterialTextView tvCardPrice = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCardPrice == null) {
        break missingId;
      }

      id = ViewIds.tvCardText;
      MaterialTextView tvCardText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCardText == null) {
        break missingId;
      }

      id = ViewIds.tvCardTitle;
      MaterialTextView tvCardTitle = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = ViewIds.tvDiscount;
      MaterialTextView tvDiscount = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDiscount == null) {
        break missingId;
      }

      id = ViewIds.tvEndDate;
      MaterialTextView tvEndDate = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvEndDate == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeed. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new CardPriceItemBinding((ConstraintLayout) rootView, image, tvCardOldPrice, tvCardPrice, tvCardText, tvCardTitle, tvDiscount, tvEndDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
