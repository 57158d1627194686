/*
 * Binds a scale layout that is inflated directly into a required parent, which then becomes the
 * binding's root. It exposes four plain segment views, a line and a spacer, plus seven text views
 * for limits, title, type, value and result. bind resolves all fourteen children in order and
 * builds the binding only when every lookup succeeds. Otherwise it throws naming the first id not
 * found.
 */
package ru.galvofen.lifestyle.databinding;

import androidx.viewbinding.ViewBinding;
import app.binding.support.ViewBindings;
import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ViewInbodyScaleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The deficit, excess and normal scales are held as plain View, so bind does no cast on them and
   * any widget class with these ids is accepted.
   */
  @NonNull
  public final View deficitScale;

  @NonNull
  public final View excessScale;

  @NonNull
  public final View line;

  @NonNull
  public final View normalScale;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvBottomLimit;

  @NonNull
  public final TextView tvMaxLimit;

  @NonNull
  public final TextView tvMinLimit;

  @NonNull
  public final TextView tvScaleResult;

  @NonNull
  public final TextView tvScaleTitle;

  @NonNull
  public final TextView tvScaleType;

  @NonNull
  public final TextView tvScaleValue;

  @NonNull
  public final TextView tvTopLimit;

  /** The marker laid over the scale's active segment (InBodyScaleView pins it there). */
  @NonNull
  public final View zeroScale;

  /**
   * The arguments follow the same order as the lookups in bind. All of them are views inside
   * rootView's tree.
   */
  private ViewInbodyScaleBinding(@NonNull View rootView, @NonNull View deficitScale,
      @NonNull View excessScale, @NonNull View line, @NonNull View normalScale,
      @NonNull View space, @NonNull TextView tvBottomLimit, @NonNull TextView tvMaxLimit,
      @NonNull TextView tvMinLimit, @NonNull TextView tvScaleResult, @NonNull TextView tvScaleTitle,
      @NonNull TextView tvScaleType, @NonNull TextView tvScaleValue,
      @NonNull TextView tvTopLimit, @NonNull View zeroScale) {
    this.rootView = rootView;
    this.deficitScale = deficitScale;
    this.excessScale = excessScale;
    this.line = line;
    this.normalScale = normalScale;
    this.space = space;
    this.tvBottomLimit = tvBottomLimit;
    this.tvMaxLimit = tvMaxLimit;
    this.tvMinLimit = tvMinLimit;
    this.tvScaleResult = tvScaleResult;
    this.tvScaleTitle = tvScaleTitle;
    this.tvScaleType = tvScaleType;
    this.tvScaleValue = tvScaleValue;
    this.tvTopLimit = tvTopLimit;
    this.zeroScale = zeroScale;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInbodyScaleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with a message naming the argument. Inflation cannot proceed
    // without a container to receive the views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent by this call, and the result is discarded because bind
    // starts its search from parent itself.
    inflater.inflate(LayoutIds.view_inbody_scale, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInbodyScaleBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be named in the error.
    int id;
    // The lookups run in declaration order and break at the first null. If tvMaxLimit and
    // tvScaleValue are both absent, tvMaxLimit is reported, because it comes earlier.
    missingId: {
      id = ResourceIds.deficitScale;
      View deficitScale = ViewBindings.findChildViewById(id, rootView);
      if (deficitScale == null) {
        break missingId;
      }

      id = ResourceIds.excessScale;
      View excessScale = ViewBindings.findChildViewById(id, rootView);
      if (excessScale == null) {
        break missingId;
      }

      id = ResourceIds.line;
      View line = ViewBindings.findChildViewById(id, rootView);
      if (line == null) {
        break missingId;
      }

      id = ResourceIds.normalScale;
      View normalScale = ViewBindings.findChildViewById(id, rootView);
      if (normalScale == null) {
        break missingId;
      }

      id = ResourceIds.space;
      View space = ViewBindings.findChildViewById(id, rootView);
      if (space == null) {
        break missingId;
      }

      id = ResourceIds.tvBottomLimit;
      // Each TextView cast throws ClassCastException if the view with that id is not a TextView.
      // That fails differently from a missing view.
      TextView tvBottomLimit = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBottomLimit == null) {
        break missingId;
      }

      id = ResourceIds.tvMaxLimit;
      TextView tvMaxLimit = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMaxLimit == null) {
        break missingId;
      }

      id = ResourceIds.tvMinLimit;
      TextView tvMinLimit = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMinLimit == null) {
        break missingId;
      }

      id = ResourceIds.tvScaleResult;
      TextView tvScaleResult = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvScaleResult == null) {
        break missingId;
      }

      id = ResourceIds.tvScaleTitle;
      TextView tvScaleTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvScaleTitle == null) {
        break missingId;
      }

      id = ResourceIds.tvScaleType;
      TextView tvScaleType = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvScaleType == null) {
        break missingId;
      }

      id = ResourceIds.tvScaleValue;
      TextView tvScaleValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvScaleValue == null) {
        break missingId;
      }

      id = ResourceIds.tvTopLimit;
      TextView tvTopLimit = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTopLimit == null) {
        break missingId;
      }

      // This id is read from ru.galvofen.lifestyle.R.id, while every other lookup here reads
      // ResourceIds.
      id = ru.galvofen.lifestyle.R.id.zeroScale;
      View zeroScale = ViewBindings.findChildViewById(id, rootView);
      if (zeroScale == null) {
        break missingId;
      }

      return new ViewInbodyScaleBinding(rootView, deficitScale, excessScale, line, normalScale,
          space, tvBottomLimit, tvMaxLimit, tvMinLimit, tvScaleResult, tvScaleTitle, tvScaleType,
          tvScaleValue, tvTopLimit, zeroScale);
    }
    // Reached only by a break, so id is the last resource looked up, which is the one found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
