/*
 * Holds the single newClubText child of the view_club_badge layout. inflate puts the layout into
 * the required parent and binds on that parent. bind succeeds only if that one child is found;
 * otherwise it throws a NullPointerException that names its resource.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;

public final class ViewClubBadgeBinding implements ViewBinding {
  private final View rootView;

  public final MaterialTextView newClubText;

  private ViewClubBadgeBinding(View rootView, MaterialTextView newClubText) {
    this.rootView = rootView;
    this.newClubText = newClubText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewClubBadgeBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.view_club_badge, parent);
    return bind(parent);
  }

  public static ViewClubBadgeBinding bind(View rootView) {
    int id;
    // The labelled block lets one failure path serve every lookup. Here there is just one lookup,
    // but the pattern still keeps id set to the lookup that failed.
    missingId: {
      id = ResourceIds.newClubText;
      MaterialTextView newClubText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (newClubText == null) {
        break missingId;
      }

      return new ViewClubBadgeBinding(rootView, newClubText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
