/*
 * Collects the count text, header text and RecyclerView of the user_objectives_view layout into
 * public fields. inflate adds the layout's views straight into the given parent and then binds
 * against that parent, so the binding's root is the caller's container rather than a new view.
 * bind looks up each child in a fixed order and fails with the resource name of the first one it
 * cannot find.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class UserObjectivesViewBinding implements ViewBinding {
  private final View rootView;

  public final MaterialTextView activitiesCountText;

  public final MaterialTextView headerTitle;

  public final RecyclerView recyclerView;

  private UserObjectivesViewBinding(View rootView,
      MaterialTextView activitiesCountText, MaterialTextView headerTitle,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.activitiesCountText = activitiesCountText;
    this.headerTitle = headerTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static UserObjectivesViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The parent is required because the inflated children land inside it and bind searches it;
    // without a parent there would be nothing to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.user_objectives_view, parent);
    return bind(parent);
  }

  public static UserObjectivesViewBinding bind(View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still names the view that was
    // missing. For example, if activitiesCountText is found but headerTitle is not, the message
    // names headerTitle's resource.
    missingId: {
      id = ResourceIds.activitiesCountText;
      MaterialTextView activitiesCountText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (activitiesCountText == null) {
        break missingId;
      }

      id = ResourceIds.headerTitle;
      MaterialTextView headerTitle = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (headerTitle == null) {
        break missingId;
      }

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      return new UserObjectivesViewBinding(rootView, activitiesCountText, headerTitle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
