/*
 * Binds the item_clubs_change row: a LinearLayout root, also exposed as clubChangeLayout, with a
 * club text and a selected-state icon. It has the same fields and steps as ItemClubChangeBinding
 * but a different layout id. inflate builds the row detached and optionally attaches it. bind then
 * resolves both children by id and throws with the resource name of the first one missing.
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

public final class ItemClubsChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clubChangeLayout;

  @NonNull
  public final MaterialTextView clubText;

  @NonNull
  public final ImageView selectedIcon;

  private ItemClubsChangeBinding(@NonNull LinearLayout rootView,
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
  public static ItemClubsChangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as clubChangeLayout, so only two lookups follow. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout clubChangeLayout = (LinearLayout) rootView;

      // clubText is checked first, so a row lacking both children reports clubText.
      id = ResourceIds.clubText;
      MaterialTextView clubText = ViewBindings.findChildViewById(id, rootView);
      if (clubText == null) {
        break missingId;
      }

      // Reassigning id before each lookup is what lets the error path name the right view. Here a
      // missing icon leaves id equal to ResourceIds.selectedIcon.
      id = ResourceIds.selectedIcon;
      ImageView selectedIcon = ViewBindings.findChildViewById(id, rootView);
      if (selectedIcon == null) {
        break missingId;
      }

      return new ItemClubsChangeBinding((LinearLayout) rootView, clubChangeLayout, clubText,
          selectedIcon);
    }
    // Only a break reaches this point, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemClubsChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubsChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(LayoutIds.item_clubs_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
