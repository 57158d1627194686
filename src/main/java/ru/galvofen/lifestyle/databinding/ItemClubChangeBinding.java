/*
 * Binds the club selection row, a LinearLayout root holding a club text and a selected-state icon.
 * The root is also exposed as clubChangeLayout. inflate builds the row detached, optionally
 * attaches it, and binds it. bind resolves the two children by id in order and, if one is absent,
 * throws with that id's resource name.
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

public final class ItemClubChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clubChangeLayout;

  @NonNull
  public final MaterialTextView clubText;

  @NonNull
  public final ImageView selectedIcon;

  private ItemClubChangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clubChangeLayout, @NonNull MaterialTextView clubText,
      @NonNull ImageView selectedIcon) {
    this.rootView = rootView;
    this.clubChangeLayout = clubChangeLayout;
    this.clubText = clubText;
    this.selectedIcon = selectedIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubChangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clubChangeLayout is the root itself, so only the two children below need lookups. This
      // cast runs before any check and throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout clubChangeLayout = (LinearLayout) rootView;

      // Because clubText is checked before selectedIcon, a row missing both reports clubText.
      id = ResourceIds.clubText;
      MaterialTextView clubText = ViewBindings.findChildViewById(id, rootView);
      if (clubText == null) {
        break missingId;
      }

      // If clubText is found but selectedIcon is missing, id already holds
      // ResourceIds.selectedIcon at the break, so the message names the icon.
      id = ResourceIds.selectedIcon;
      ImageView selectedIcon = ViewBindings.findChildViewById(id, rootView);
      if (selectedIcon == null) {
        break missingId;
      }

      return new ItemClubChangeBinding((LinearLayout) rootView, clubChangeLayout, clubText,
          selectedIcon);
    }
    // The error path is reached only through a break, and id always holds the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemClubChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with attachToRoot false. A true attachToParent then requires a non-null
    // parent for addView.
    View root = inflater.inflate(LayoutIds.item_club_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
