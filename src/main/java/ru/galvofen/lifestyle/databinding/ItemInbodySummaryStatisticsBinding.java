/*
 * Binds LayoutIds.item_inbody_summary_statistics, exposing twelve child views as final fields over
 * a private ConstraintLayout root. The children are an ImageView, a CircularProgressView, nine
 * TextViews and a nested ConstraintLayout. Both inflate overloads build the tree and pass it to
 * bind. bind resolves every child by id in field order and only then calls the constructor. The
 * first child that cannot be found ends bind with a NullPointerException that names it, so callers
 * never receive a partly filled binding.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.galvofen.lifestyle.ui.view.CircularProgressView;

/**
 * Instances come only from bind, so every field is known to be non-null once one exists.
 */
public final class ItemInbodySummaryStatisticsBinding implements ViewBinding {
  /**
   * The outer container returned by getRoot, distinct from previewStatistics.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  /**
   * Uses the app's own CircularProgressView type; the view under this id must be that class or
   * bind's cast throws ClassCastException.
   */
  @NonNull
  public final CircularProgressView circularProgressView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView fatKgText;

  @NonNull
  public final TextView fatKgTitleText;

  @NonNull
  public final TextView fatPercentText;

  @NonNull
  public final TextView fatPercentTitleText;

  @NonNull
  public final TextView muscleText;

  @NonNull
  public final TextView muscleTitleText;

  /**
   * A ConstraintLayout found by id inside the root, not the root itself, so it is a separate
   * object from getRoot().
   */
  @NonNull
  public final ConstraintLayout previewStatistics;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final TextView weightTitleText;

  private ItemInbodySummaryStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImg, @NonNull CircularProgressView circularProgressView,
      @NonNull TextView dateText, @NonNull TextView fatKgText, @NonNull TextView fatKgTitleText,
      @NonNull TextView fatPercentText, @NonNull TextView fatPercentTitleText,
      @NonNull TextView muscleText, @NonNull TextView muscleTitleText,
      @NonNull ConstraintLayout previewStatistics, @NonNull TextView weightText,
      @NonNull TextView weightTitleText) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.circularProgressView = circularProgressView;
    this.dateText = dateText;
    this.fatKgText = fatKgText;
    this.fatKgTitleText = fatKgTitleText;
    this.fatPercentText = fatPercentText;
    this.fatPercentTitleText = fatPercentTitleText;
    this.muscleText = muscleText;
    this.muscleTitleText = muscleTitleText;
    this.previewStatistics = previewStatistics;
    this.weightText = weightText;
    this.weightTitleText = weightTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInbodySummaryStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInbodySummaryStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates without attaching and adds the view afterwards; attachToRoot true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.item_inbody_summary_statistics, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInbodySummaryStatisticsBinding bind(@NonNull View rootView) {
    // Reassigned before each of the twelve lookups, so after a break it identifies the lookup that
    // returned null.
    int id;
    // The lookups run in the field order below and stop at the first null; each break skips the
    // constructor and lands on the throw.
    missingId: {
      id = ResourceIds.arrowImg;
      ImageView arrowImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (arrowImg == null) {
        break missingId;
      }

      // Cast before the null check: a null result passes the cast and is caught by the check,
      // while a view of another class throws ClassCastException instead of reaching the error
      // message.
      id = ResourceIds.circularProgressView;
      CircularProgressView circularProgressView = (CircularProgressView) ViewBindings.findChildViewById(id, rootView);
      if (circularProgressView == null) {
        break missingId;
      }

      id = ResourceIds.dateText;
      TextView dateText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (dateText == null) {
        break missingId;
      }

      id = ResourceIds.fatKgText;
      TextView fatKgText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (fatKgText == null) {
        break missingId;
      }

      id = ResourceIds.fatKgTitleText;
      TextView fatKgTitleText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (fatKgTitleText == null) {
        break missingId;
      }

      id = ResourceIds.fatPercentText;
      TextView fatPercentText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (fatPercentText == null) {
        break missingId;
      }

      id = ResourceIds.fatPercentTitleText;
      TextView fatPercentTitleText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (fatPercentTitleText == null) {
        break missingId;
      }

      id = ResourceIds.muscleText;
      TextView muscleText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (muscleText == null) {
        break missingId;
      }

      id = ResourceIds.muscleTitleText;
      TextView muscleTitleText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (muscleTitleText == null) {
        break missingId;
      }

      // A nested ConstraintLayout resolved by id, unlike the root, which is only cast.
      id = ResourceIds.previewStatistics;
      ConstraintLayout previewStatistics = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (previewStatistics == null) {
        break missingId;
      }

      id = ResourceIds.weightText;
      TextView weightText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (weightText == null) {
        break missingId;
      }

      id = ResourceIds.weightTitleText;
      TextView weightTitleText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (weightTitleText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups are non-null; the root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemInbodySummaryStatisticsBinding((ConstraintLayout) rootView, arrowImg,
          circularProgressView, dateText, fatKgText, fatKgTitleText, fatPercentText,
          fatPercentTitleText, muscleText, muscleTitleText, previewStatistics, weightText,
          weightTitleText);
    }
    // Example: if the first nine views resolve but previewStatistics is absent, id equals
    // ResourceIds.previewStatistics, and getResourceName gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
