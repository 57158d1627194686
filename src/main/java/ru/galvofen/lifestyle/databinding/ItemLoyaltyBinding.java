/*
 * Wraps the loyalty item layout, whose root is a LinearLayout holding a dot view and a name label.
 * inflate inflates the layout and then calls bind, which finds both children by id. bind throws if
 * either child is absent.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

public final class ItemLoyaltyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dotView;

  @NonNull
  public final MaterialTextView nameText;

  /**
   * Called only from bind, after both children have been found.
   */
  private ItemLoyaltyBinding(@NonNull LinearLayout rootView, @NonNull View dotView,
      @NonNull MaterialTextView nameText) {
    this.rootView = rootView;
    this.dotView = dotView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; with attachToParent true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(LayoutIds.item_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.dotView;
      // No cast is applied here because the field is a plain View, so any view type with this id
      // is accepted.
      View dotView = ViewBindings.findChildViewById(id, rootView);
      if (dotView == null) {
        break missingId;
      }

      id = ResourceIds.nameText;
      MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (nameText == null) {
        break missingId;
      }

      return new ItemLoyaltyBinding((LinearLayout) rootView, dotView, nameText);
    }
    // After a break, id still holds the id of whichever lookup returned null, first dotView and
    // then nameText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
