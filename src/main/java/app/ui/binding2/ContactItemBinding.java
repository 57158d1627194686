/*
 * Binds the item_contact layout. inflate builds the tree and passes its root to bind, which finds
 * the name text, the phone number text and the selection icon by id, casts them and hands them
 * with the root to the constructor. If a view is missing, bind throws a NullPointerException that
 * names the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.support.ViewBindings;
import app.resources14.LayoutIds;
import app.resources14.ViewIds;

/**
 * a is the ConstraintLayout root; the contact name, phone number and selection icon follow,
 * as the constructor assigns them.
 */
public final class ContactItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout a;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactPhoneNumber;

  @NonNull
  public final ImageView selectedContactIcon;

  public ContactItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contactName,
      @NonNull TextView contactPhoneNumber, @NonNull ImageView selectedContactIcon) {
    this.a = rootView;
    this.contactName = contactName;
    this.contactPhoneNumber = contactPhoneNumber;
    this.selectedContactIcon = selectedContactIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return a;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and, when asked, adds the root to the parent by hand, so
    // bind always receives the layout's root rather than the parent.
    View root = inflater.inflate(LayoutIds.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order contact_name, contact_phone_number, selectedContactIcon. The first
    // null stops the rest and leaves id on that view's id for the message.
    missingId: {
      id = ViewIds.contact_name;
      TextView contactName = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (contactName == null) {
        break missingId;
      }

      id = ViewIds.contact_phone_number;
      TextView contactPhoneNumber = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (contactPhoneNumber == null) {
        break missingId;
      }

      id = ViewIds.selectedContactIcon;
      ImageView selectedContactIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (selectedContactIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a root of another
      // type that holds all three children still fails, with ClassCastException.
      return new ContactItemBinding((ConstraintLayout) rootView, contactName, contactPhoneNumber, selectedContactIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
