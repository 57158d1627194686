/*
 * Binds the item_trainers_change layout, a LinearLayout holding a selection icon and a name text
 * view, to typed final fields. Both inflate overloads pass the new tree to bind, which resolves
 * the two children by ID in order. A missing child raises a NullPointerException naming its
 * resource.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;

public final class ItemTrainersChangeBinding implements ViewBinding {
  /**
   * The row's LinearLayout root, also returned by getRoot.
   */
  private final LinearLayout rootView;

  public final ImageView selectedIcon;

  /**
   * Полное имя тренера
   */
  public final MaterialTextView trainerFullNameText;

  /**
   * Private, so the fields are set only by bind, with views it has already checked for null.
   */
  private ItemTrainersChangeBinding(LinearLayout rootView, ImageView selectedIcon,
      MaterialTextView trainerFullNameText) {
    this.rootView = rootView;
    this.selectedIcon = selectedIcon;
    this.trainerFullNameText = trainerFullNameText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTrainersChangeBinding inflate(LayoutInflater inflater) {
    // Detached inflation; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  public static ItemTrainersChangeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false so that the optional addView below is the only attaching step.
    View root = inflater.inflate(LayoutIds.item_trainers_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * selectedIcon is checked first; if it is absent the message names it even when
   * trainerFullNameText is absent too.
   */
  public static ItemTrainersChangeBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.selectedIcon;
      ImageView selectedIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (selectedIcon == null) {
        break missingId;
      }

      id = ResourceIds.trainerFullNameText;
      MaterialTextView trainerFullNameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (trainerFullNameText == null) {
        break missingId;
      }

      return new ItemTrainersChangeBinding((LinearLayout) rootView, selectedIcon, trainerFullNameText);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
