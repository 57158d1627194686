/*
 * Binds the view_home_planned_activities layout, with a FrameLayout root, a planned-activities
 * recycler and a set of empty-state views: a layout, an image, title and description texts, and an
 * enroll button. Callers get a binding either by inflating through the inflate overloads or by
 * passing an existing view to bind. Both routes end in bind, which fetches all six children once
 * and stores them in final fields. A missing child stops binding with a NullPointerException
 * naming its id, and a root of another type fails its cast.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewHomePlannedActivitiesBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so that getRoot can return that type and callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView emptyPlannedActivitiesDescriptionText;

  @NonNull
  public final MaterialButton emptyPlannedActivitiesEnrollButton;

  @NonNull
  public final ShapeableImageView emptyPlannedActivitiesImage;

  @NonNull
  public final ConstraintLayout emptyPlannedActivitiesLayout;

  @NonNull
  public final MaterialTextView emptyPlannedActivitiesTitleText;

  @NonNull
  public final RecyclerView plannedActivitiesRecycler;

  private ViewHomePlannedActivitiesBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView emptyPlannedActivitiesDescriptionText,
      @NonNull MaterialButton emptyPlannedActivitiesEnrollButton,
      @NonNull ShapeableImageView emptyPlannedActivitiesImage,
      @NonNull ConstraintLayout emptyPlannedActivitiesLayout,
      @NonNull MaterialTextView emptyPlannedActivitiesTitleText,
      @NonNull RecyclerView plannedActivitiesRecycler) {
    this.rootView = rootView;
    this.emptyPlannedActivitiesDescriptionText = emptyPlannedActivitiesDescriptionText;
    this.emptyPlannedActivitiesEnrollButton = emptyPlannedActivitiesEnrollButton;
    this.emptyPlannedActivitiesImage = emptyPlannedActivitiesImage;
    this.emptyPlannedActivitiesLayout = emptyPlannedActivitiesLayout;
    this.emptyPlannedActivitiesTitleText = emptyPlannedActivitiesTitleText;
    this.plannedActivitiesRecycler = plannedActivitiesRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomePlannedActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePlannedActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Parent only supplies layout params
    // during inflation, and adding is done by hand so that bind always receives the inflated root
    // rather than parent.
    View root = inflater.inflate(LayoutIds.view_home_planned_activities, parent, false);
    // Requires a non-null parent whenever attachToParent is true. The one-argument overload passes
    // null with false and never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomePlannedActivitiesBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    // Six lookups run in field order, and each sets id first. For example, if only
    // plannedActivitiesRecycler is absent, all five empty-state lookups succeed, the last check
    // breaks, and the message names that recycler's id.
    missingId: {
      id = ResourceIds.emptyPlannedActivitiesDescriptionText;
      MaterialTextView emptyPlannedActivitiesDescriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (emptyPlannedActivitiesDescriptionText == null) {
        break missingId;
      }

      id = ResourceIds.emptyPlannedActivitiesEnrollButton;
      MaterialButton emptyPlannedActivitiesEnrollButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (emptyPlannedActivitiesEnrollButton == null) {
        break missingId;
      }

      id = ResourceIds.emptyPlannedActivitiesImage;
      ShapeableImageView emptyPlannedActivitiesImage = (ShapeableImageView) ViewBindings.findChildViewById(id, rootView);
      if (emptyPlannedActivitiesImage == null) {
        break missingId;
      }

      id = ResourceIds.emptyPlannedActivitiesLayout;
      ConstraintLayout emptyPlannedActivitiesLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (emptyPlannedActivitiesLayout == null) {
        break missingId;
      }

      id = ResourceIds.emptyPlannedActivitiesTitleText;
      MaterialTextView emptyPlannedActivitiesTitleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (emptyPlannedActivitiesTitleText == null) {
        break missingId;
      }

      id = ResourceIds.plannedActivitiesRecycler;
      RecyclerView plannedActivitiesRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (plannedActivitiesRecycler == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every child was found. A wrong root type with all
      // children present therefore throws ClassCastException, not the missing-view exception.
      return new ViewHomePlannedActivitiesBinding((FrameLayout) rootView,
          emptyPlannedActivitiesDescriptionText, emptyPlannedActivitiesEnrollButton,
          emptyPlannedActivitiesImage, emptyPlannedActivitiesLayout,
          emptyPlannedActivitiesTitleText, plannedActivitiesRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
