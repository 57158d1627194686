/*
 * Binds a GridLayout that serves as a six-cell year picker to typed references for its TextView
 * cells. inflate creates the view from LayoutIds.grid_calendar_year, attaches it by hand when
 * asked, and calls bind. bind takes the root itself as the grid, then looks up tvYear1 through
 * tvYear6 in order and throws, naming the first absent ID.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

public final class GridCalendarYearBinding implements ViewBinding {
  private final GridLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root for both fields.
   */
  public final GridLayout grid;

  public final TextView tvYear1;

  public final TextView tvYear2;

  public final TextView tvYear3;

  public final TextView tvYear4;

  public final TextView tvYear5;

  public final TextView tvYear6;

  private GridCalendarYearBinding(GridLayout rootView, GridLayout grid,
      TextView tvYear1, TextView tvYear2, TextView tvYear3,
      TextView tvYear4, TextView tvYear5, TextView tvYear6) {
    this.rootView = rootView;
    this.grid = grid;
    this.tvYear1 = tvYear1;
    this.tvYear2 = tvYear2;
    this.tvYear3 = tvYear3;
    this.tvYear4 = tvYear4;
    this.tvYear5 = tvYear5;
    this.tvYear6 = tvYear6;
  }

  @Override
  public GridLayout getRoot() {
    return rootView;
  }

  public static GridCalendarYearBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GridCalendarYearBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives suitable layout params; attaching is left to
    // the check below, and a null parent with attachToParent set to true throws there.
    View root = inflater.inflate(LayoutIds.grid_calendar_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GridCalendarYearBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The root is cast before any ID is assigned. Every break follows an assignment to id, which
    // Java's definite-assignment rule requires before id is read after the block.
    missingId: {
      GridLayout grid = (GridLayout) rootView;

      // The six cells are checked from tvYear1 to tvYear6. If tvYear3 and tvYear5 are both
      // missing, the message names tvYear3.
      id = ResourceIds.tvYear1;
      TextView tvYear1 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvYear1 == null) {
        break missingId;
      }

      id = ResourceIds.tvYear2;
      TextView tvYear2 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvYear2 == null) {
        break missingId;
      }

      id = ResourceIds.tvYear3;
      TextView tvYear3 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvYear3 == null) {
        break missingId;
      }

      id = ResourceIds.tvYear4;
      TextView tvYear4 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvYear4 == null) {
        break missingId;
      }

      id = ResourceIds.tvYear5;
      TextView tvYear5 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvYear5 == null) {
        break missingId;
      }

      id = ResourceIds.tvYear6;
      TextView tvYear6 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvYear6 == null) {
        break missingId;
      }

      // A root that is not a GridLayout has already failed at the first cast, so this second cast
      // of the same view cannot fail.
      return new GridCalendarYearBinding((GridLayout) rootView, grid, tvYear1, tvYear2, tvYear3,
          tvYear4, tvYear5, tvYear6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
