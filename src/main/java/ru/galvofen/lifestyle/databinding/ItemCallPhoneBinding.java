/*
 * Holds typed references to the phone item layout: a ConstraintLayout root holding an image child
 * and a text child. Both inflate overloads build the view tree and end in bind. bind looks up each
 * required child by id and either returns a binding or throws with the name of the first id it
 * could not find. Callers use getRoot to place the tree and the public fields to fill it.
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

public final class ItemCallPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView phoneImg;

  @NonNull
  public final MaterialTextView phoneText;

  private ItemCallPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView phoneImg,
      @NonNull MaterialTextView phoneText) {
    this.rootView = rootView;
    this.phoneImg = phoneImg;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, and id keeps
    // the last id tried. For example, if phoneImg is found but phoneText is not, the break happens
    // with id equal to ResourceIds.phoneText, so the message names that view.
    missingId: {
      id = ResourceIds.phoneImg;
      ImageView phoneImg = ViewBindings.findChildViewById(id, rootView);
      if (phoneImg == null) {
        break missingId;
      }

      id = ResourceIds.phoneText;
      MaterialTextView phoneText = ViewBindings.findChildViewById(id, rootView);
      if (phoneText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any other class raises ClassCastException
      // instead of the missing-view error.
      return new ItemCallPhoneBinding((ConstraintLayout) rootView, phoneImg, phoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout parameters. Attaching is left to the
    // flag below, so a true attachToParent needs a non-null parent or addView fails.
    View root = inflater.inflate(LayoutIds.item_call_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
