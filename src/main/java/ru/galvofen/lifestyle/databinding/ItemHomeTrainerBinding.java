/*
 * Binds LayoutIds.item_home_trainer, whose root is a LinearLayout, to a shaped image and a text
 * view exposed as final fields. inflate produces the tree and bind resolves the two children by
 * id. bind throws a NullPointerException naming the first id it cannot find, so a returned binding
 * always holds both views.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemHomeTrainerBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and bind's cast requires it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final MaterialTextView fullNameText;

  private ItemHomeTrainerBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull MaterialTextView fullNameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.fullNameText = fullNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTrainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTrainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attaching is done manually below; a null parent with attachToRoot true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.item_home_trainer, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTrainerBinding bind(@NonNull View rootView) {
    // Holds whichever of the two ids was last tried, for the error message.
    int id;
    // The first null lookup breaks to the throw; avatarImage is checked before fullNameText.
    missingId: {
      id = ResourceIds.avatarImage;
      ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(id, rootView);
      if (avatarImage == null) {
        break missingId;
      }

      id = ResourceIds.fullNameText;
      MaterialTextView fullNameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (fullNameText == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemHomeTrainerBinding((LinearLayout) rootView, avatarImage, fullNameText);
    }
    // Example: if avatarImage resolves but fullNameText does not, id is ResourceIds.fullNameText
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
