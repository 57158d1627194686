/*
 * Binds the item_card_sharing_club layout by inflating it straight into a given parent and then
 * binding the parent itself. The root that is held and returned by getRoot is therefore that
 * parent, not a view from the layout. bind finds the club address, the club name and the selection
 * icon by id, and throws a NullPointerException naming the first one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.binding.support.ViewBindings;
import app.resources14.LayoutIds;
import app.resources14.ViewIds;

public final class SharingClubItemBinding implements ViewBinding {
  /**
   * Typed as View because bind stores rootView without a cast, so any view whose subtree holds the
   * three children is accepted.
   */
  @NonNull
  public final View a;

  @NonNull
  public final TextView clubAddress;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final ImageView selectedClubIcon;

  public SharingClubItemBinding(@NonNull View rootView, @NonNull ImageView selectedClubIcon,
      @NonNull TextView clubAddress, @NonNull TextView clubName) {
    this.a = rootView;
    this.clubAddress = clubAddress;
    this.clubName = clubName;
    this.selectedClubIcon = selectedClubIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return a;
  }

  @NonNull
  public static SharingClubItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required: no inflate overload works without one, and a null parent is rejected
    // here with the message parent, before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so the new views join the parent's
    // children and the bind that follows searches from parent.
    inflater.inflate(LayoutIds.item_card_sharing_club, parent);
    return bind(parent);
  }

  @NonNull
  public static SharingClubItemBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.club_address;
      TextView clubAddress = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (clubAddress == null) {
        break missingId;
      }

      id = ViewIds.club_name;
      TextView clubName = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (clubName == null) {
        break missingId;
      }

      // selectedClubIcon is looked up last but is the constructor's first argument. The
      // constructor stores it in selectedClubIcon.
      id = ViewIds.selectedClubIcon;
      ImageView selectedClubIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (selectedClubIcon == null) {
        break missingId;
      }

      return new SharingClubItemBinding(rootView, selectedClubIcon, clubAddress, clubName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
