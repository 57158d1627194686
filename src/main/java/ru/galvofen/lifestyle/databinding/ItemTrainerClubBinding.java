/*
 * Binds a checkable club row: a check image and a club name under a LinearLayout root. inflate
 * builds LayoutIds.item_trainer_club, adds it to the parent only when asked, and passes the root
 * to bind. bind looks up the image first and the text second, and returns the binding only when
 * both exist. Otherwise it throws naming the missing id.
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

public final class ItemTrainerClubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final MaterialTextView clubText;

  private ItemTrainerClubBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkImg,
      @NonNull MaterialTextView clubText) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.clubText = clubText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainerClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainerClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is left to the following step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_trainer_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainerClubBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any break out of this block bypasses the constructor and lands on the exception below.
    missingId: {
      id = ResourceIds.checkImg;
      ImageView checkImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (checkImg == null) {
        break missingId;
      }

      // Example: if checkImg is found but this lookup returns null, id is ResourceIds.clubText at
      // the break, so the message names the text view.
      id = ResourceIds.clubText;
      MaterialTextView clubText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (clubText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemTrainerClubBinding((LinearLayout) rootView, checkImg, clubText);
    }
    // id holds the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
