/*
 * Binds the club header row: a LinearLayout root, also exposed as clubHeaderLayout, containing one
 * header text child. bind resolves that single child by id and throws with its resource name if it
 * is absent. inflate builds the row detached, optionally adds it to a parent, and binds it.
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

import com.google.android.material.textview.MaterialTextView;

public final class ItemClubHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clubHeaderLayout;

  @NonNull
  public final MaterialTextView headerText;

  private ItemClubHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clubHeaderLayout, @NonNull MaterialTextView headerText) {
    this.rootView = rootView;
    this.clubHeaderLayout = clubHeaderLayout;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout field is the root cast directly. This cast happens before the lookup, so a root
      // of the wrong class fails with ClassCastException, not the missing-view error.
      LinearLayout clubHeaderLayout = (LinearLayout) rootView;

      // headerText is the only lookup, so any break from this block leaves id equal to
      // ResourceIds.headerText.
      id = ResourceIds.headerText;
      MaterialTextView headerText = ViewBindings.findChildViewById(id, rootView);
      if (headerText == null) {
        break missingId;
      }

      return new ItemClubHeaderBinding((LinearLayout) rootView, clubHeaderLayout, headerText);
    }
    // The resource name gives the message a readable id. The exception is still a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemClubHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching, so the parent only contributes layout parameters
    // until addView runs.
    View root = inflater.inflate(LayoutIds.item_club_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
