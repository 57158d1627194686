/*
 * Binds one trainer row layout: detail button, favourite and selected icons, image, title,
 * description and the objective colours view. A list adapter or other caller inflates a row or
 * binds an existing one. Each path finishes in bind, which checks all seven required children
 * before building the binding. A layout missing any of them throws at bind time with the missing
 * resource name. getRoot returns the row's FrameLayout.
 */
package app.databinding;

import app.binding.support.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import ru.galvofen.lifestyle.ui.view.ObjectiveCirclesView;

/**
 * A view binding for view 'item_booking_trainer.xml'.
 */
public final class ItemBookingTrainerBinding implements ViewBinding {
  /**
   * The row's outer FrameLayout, the same object passed to bind; when used as a list item this is
   * the view that gets recycled.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton detailsButton;

  @NonNull
  public final AppCompatImageView favoriteImage;

  @NonNull
  public final MaterialTextView itemDesc;

  @NonNull
  public final ShapeableImageView itemImage;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final ObjectiveCirclesView objectiveColors;

  @NonNull
  public final AppCompatImageView selectedImage;

  public ItemBookingTrainerBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton detailsButton, @NonNull AppCompatImageView favoriteImage,
      @NonNull MaterialTextView itemDesc, @NonNull ShapeableImageView itemImage,
      @NonNull MaterialTextView itemTitle, @NonNull ObjectiveCirclesView objectiveColors,
      @NonNull AppCompatImageView selectedImage) {
    this.rootView = rootView;
    this.detailsButton = detailsButton;
    this.favoriteImage = favoriteImage;
    this.itemDesc = itemDesc;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.objectiveColors = objectiveColors;
    this.selectedImage = selectedImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups follow the field order, details button first and selected image last. A null result at
   * any step stops the search, so only the first missing id is reported. The root must be a
   * FrameLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ItemBookingTrainerBinding bind(@NonNull View rootView) {
    int id;
    // On every break, id still carries the value of the lookup that failed, which is what lets the
    // code after the block name it.
    missingId: {
      id = ViewIds.details_button;
      MaterialButton detailsButton = ViewBindings.findChildViewById(id, rootView);
      if (detailsButton == null) {
        break missingId;
      }

      id = ViewIds.favorite_image;
      AppCompatImageView favoriteImage = ViewBindings.findChildViewById(id, rootView);
      if (favoriteImage == null) {
        break missingId;
      }

      id = ViewIds.item_desc;
      MaterialTextView itemDesc = ViewBindings.findChildViewById(id, rootView);
      if (itemDesc == null) {
        break missingId;
      }

      id = ViewIds.item_image;
      ShapeableImageView itemImage = ViewBindings.findChildViewById(id, rootView);
      if (itemImage == null) {
        break missingId;
      }

      id = ViewIds.item_title;
      MaterialTextView itemTitle = ViewBindings.findChildViewById(id, rootView);
      if (itemTitle == null) {
        break missingId;
      }

      id = ViewIds.objective_colors;
      ObjectiveCirclesView objectiveColors = ViewBindings.findChildViewById(id, rootView);
      if (objectiveColors == null) {
        break missingId;
      }

      id = ViewIds.selected_image;
      AppCompatImageView selectedImage = ViewBindings.findChildViewById(id, rootView);
      if (selectedImage == null) {
        break missingId;
      }

      // favoriteImage and selectedImage share a type, as do itemDesc and itemTitle; their argument
      // positions must match the constructor parameters, since a swap would compile silently.
      return new ItemBookingTrainerBinding((FrameLayout) rootView, detailsButton, favoriteImage,
          itemDesc, itemImage, itemTitle, objectiveColors, selectedImage);
    }
    // getResourceName resolves the id through the root's resources, so the message shows the
    // layout's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBookingTrainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false yields the row root with layout params from parent.
    // For a list item this matters because the list, not the inflater, decides when the row is
    // added.
    View root = inflater.inflate(LayoutIds.item_booking_trainer, parent, false);
    // attachToParent true requires a non-null parent for this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
