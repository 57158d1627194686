/*
 * Binds LayoutIds.item_home_membership_card_tip, exposing two text views, a plain ImageView and a
 * MaterialButton as final fields over a private ConstraintLayout root. Inflation always goes
 * through bind. bind checks the four children in order and throws on the first one it cannot find,
 * so a binding is only ever built complete.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances exist only through bind, since the constructor is private.
 */
public final class ItemHomeMembershipCardTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final MaterialButton tipButton;

  @NonNull
  public final MaterialTextView titleText;

  private ItemHomeMembershipCardTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView descriptionText, @NonNull ImageView logoIcon,
      @NonNull MaterialButton tipButton, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.logoIcon = logoIcon;
    this.tipButton = tipButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMembershipCardTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent LayoutParams; the caller attaches it later if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMembershipCardTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is passed only for LayoutParams; attaching happens below, and with attachToRoot
    // true the parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.item_home_membership_card_tip, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMembershipCardTipBinding bind(@NonNull View rootView) {
    // Carries the id currently being resolved into the error path after the labeled block.
    int id;
    // The lookups run in the order descriptionText, logoIcon, tipButton, titleText, and the first
    // null breaks out to the throw.
    missingId: {
      id = ResourceIds.descriptionText;
      MaterialTextView descriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.logoIcon;
      // Typed as a plain ImageView, so any ImageView subclass under this id passes the cast.
      ImageView logoIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (logoIcon == null) {
        break missingId;
      }

      id = ResourceIds.tipButton;
      MaterialButton tipButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (tipButton == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-ConstraintLayout root throws ClassCastException
      // here.
      return new ItemHomeMembershipCardTipBinding((ConstraintLayout) rootView, descriptionText,
          logoIcon, tipButton, titleText);
    }
    // Example: a layout lacking tipButton passes the first two checks, breaks with id equal to
    // ResourceIds.tipButton, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
