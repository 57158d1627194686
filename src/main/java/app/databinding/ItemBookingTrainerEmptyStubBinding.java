/*
 * Binds the empty state shown in place of trainer rows: an image, a title and a description inside
 * a LinearLayout. inflate loads the layout and calls bind. bind confirms the three children exist
 * by id and constructs the binding. If any child is absent, bind throws with that child's resource
 * name.
 */
package app.databinding;

import app.binding.support.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * A view binding for view 'item_booking_trainer_empty_stub.xml'.
 */
public final class ItemBookingTrainerEmptyStubBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView errorDescription;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final MaterialTextView errorTitle;

  public ItemBookingTrainerEmptyStubBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView errorDescription, @NonNull ImageView errorImage,
      @NonNull MaterialTextView errorTitle) {
    this.rootView = rootView;
    this.errorDescription = errorDescription;
    this.errorImage = errorImage;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Checks description, image, title in that order and gives up at the first null. The cast to
   * LinearLayout then requires that root type, or it throws ClassCastException.
   */
  @NonNull
  public static ItemBookingTrainerEmptyStubBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup lets a break carry the failing id out of the block; the
    // return is reached only when all three views were found.
    missingId: {
      id = ViewIds.error_description;
      MaterialTextView errorDescription = ViewBindings.findChildViewById(id, rootView);
      if (errorDescription == null) {
        break missingId;
      }

      id = ViewIds.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(id, rootView);
      if (errorImage == null) {
        break missingId;
      }

      id = ViewIds.error_title;
      MaterialTextView errorTitle = ViewBindings.findChildViewById(id, rootView);
      if (errorTitle == null) {
        break missingId;
      }

      // errorDescription and errorTitle are both MaterialTextView, so their positions in this call
      // must follow the constructor's parameter order to bind each text to the right field.
      return new ItemBookingTrainerEmptyStubBinding((LinearLayout) rootView, errorDescription,
          errorImage, errorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBookingTrainerEmptyStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingTrainerEmptyStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the stub's own root because attach is false; attachToParent true then
    // adds it manually and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_booking_trainer_empty_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
