/*
 * Binds the catalog item layout to typed fields for an action text and a list image. Its
 * LinearLayout root is also exposed as itemLayout. inflate creates the tree detached, optionally
 * adds it to a parent, and hands it to bind. bind resolves the two children by id and throws with
 * the resource name of the first one missing.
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

public final class ItemCatalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView actionText;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView listItemImg;

  private ItemCatalogBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView actionText,
      @NonNull LinearLayout itemLayout, @NonNull ImageView listItemImg) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.itemLayout = itemLayout;
    this.listItemImg = listItemImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // actionText is looked up first, so when both children are absent the error names
      // actionText.
      id = ResourceIds.actionText;
      MaterialTextView actionText = ViewBindings.findChildViewById(id, rootView);
      if (actionText == null) {
        break missingId;
      }

      // itemLayout is the root itself, not a looked-up child, so it needs no null check and is
      // always the same object getRoot returns.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = ResourceIds.listItemImg;
      ImageView listItemImg = ViewBindings.findChildViewById(id, rootView);
      if (listItemImg == null) {
        break missingId;
      }

      return new ItemCatalogBinding((LinearLayout) rootView, actionText, itemLayout, listItemImg);
    }
    // getResourceName turns the numeric id held at the break into a readable resource name for the
    // message. The exception type is NullPointerException even though it reports a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and only the caller's flag decides attachment. Passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.item_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
