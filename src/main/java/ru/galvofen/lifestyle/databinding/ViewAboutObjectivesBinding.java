/*
 * Binds the more text, objectives RecyclerView and title text of the view_about_objectives layout.
 * inflate requires a parent, inflates the layout into it and binds on that parent, so getRoot
 * returns the caller's container. bind checks the three children in the order moreText,
 * objectivesRecycler, titleText and stops at the first missing one.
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

public final class ViewAboutObjectivesBinding implements ViewBinding {
  private final View rootView;

  public final MaterialTextView moreText;

  public final RecyclerView objectivesRecycler;

  public final MaterialTextView titleText;

  private ViewAboutObjectivesBinding(View rootView, MaterialTextView moreText,
      RecyclerView objectivesRecycler, MaterialTextView titleText) {
    this.rootView = rootView;
    this.moreText = moreText;
    this.objectivesRecycler = objectivesRecycler;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewAboutObjectivesBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this call attaches the inflated views to it, so the children are
    // found by searching parent.
    inflater.inflate(LayoutIds.view_about_objectives, parent);
    return bind(parent);
  }

  public static ViewAboutObjectivesBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.moreText;
      // Each cast assumes the view with this ID has that widget type. A view of a different type
      // throws ClassCastException rather than the missing-view error below.
      MaterialTextView moreText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (moreText == null) {
        break missingId;
      }

      id = ResourceIds.objectivesRecycler;
      RecyclerView objectivesRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (objectivesRecycler == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      return new ViewAboutObjectivesBinding(rootView, moreText, objectivesRecycler, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
