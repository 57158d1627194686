/*
 * Wraps one inflated footer layout so callers reach its text view without searching the tree.
 * inflate builds LayoutIds.item_trainer_clubs_footer, adds it to the parent only when asked, and
 * hands the root to bind. bind looks up the one child by id and returns a binding holding the
 * LinearLayout root and that child, or throws an exception naming the absent id.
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

public final class ItemObriVioFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView footerClubsText;

  private ItemObriVioFooterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView footerClubsText) {
    this.rootView = rootView;
    this.footerClubsText = footerClubsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObriVioFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObriVioFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root the parent's layout params;
    // attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.item_trainer_clubs_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObriVioFooterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = ResourceIds.footerClubsText;
      MaterialTextView footerClubsText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      // A null lookup result breaks out of the labeled block, skips the constructor and falls
      // through to the error path.
      if (footerClubsText == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ItemObriVioFooterBinding((LinearLayout) rootView, footerClubsText);
    }
    // Reached only through a break, when id still holds the failed lookup, so the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
