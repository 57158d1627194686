/*
 * Binds a list row that pairs a selection icon with a service name under a LinearLayout root.
 * inflate builds LayoutIds.item_services_change, adds it to the parent only when asked, and passes
 * the root to bind. bind looks up the icon first and then the text, and returns the binding only
 * when both exist. Otherwise it throws naming the missing id.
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

public final class ItemServicesChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final MaterialTextView serviceNameText;

  private ItemServicesChangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selectedIcon, @NonNull MaterialTextView serviceNameText) {
    this.rootView = rootView;
    this.selectedIcon = selectedIcon;
    this.serviceNameText = serviceNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicesChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicesChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only gives the root the parent's layout params.
    // Attaching happens next and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_services_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicesChangeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from this block skips the constructor and reaches the exception after the block.
    missingId: {
      id = ResourceIds.selectedIcon;
      ImageView selectedIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (selectedIcon == null) {
        break missingId;
      }

      // Example: if the icon is found but this lookup returns null, id is
      // ResourceIds.serviceNameText, so the message reports the text view and the icon is
      // discarded.
      id = ResourceIds.serviceNameText;
      MaterialTextView serviceNameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (serviceNameText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemServicesChangeBinding((LinearLayout) rootView, selectedIcon, serviceNameText);
    }
    // id still holds the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
