/*
 * Binds a scrollable years screen whose root must be a ScrollView holding a GridLayout with the
 * years grid id. The root is stored twice, as rootView and as scrollView.
 */
package app.binding5;

import app.binding.support.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources16.ViewIds;
import app.resources3.LayoutIds;

public final class CalendarYearsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final GridLayout yearsGrid;

  public CalendarYearsBinding(@NonNull ScrollView rootView, @NonNull ScrollView scrollView,
      @NonNull GridLayout yearsGrid) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.yearsGrid = yearsGrid;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarYearsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ScrollView fails with
      // ClassCastException rather than the missing-view NullPointerException.
      ScrollView scrollView = (ScrollView) rootView;
      // This is the only required child; if it is absent, the message is built from
      // ViewIds.yearsGridLayout.
      id = ViewIds.yearsGridLayout;
      GridLayout yearsGrid = (GridLayout) ViewBindings.findChildViewById(id, rootView);
      if (yearsGrid == null) {
        break missingId;
      }

      return new CalendarYearsBinding((ScrollView) rootView, scrollView, yearsGrid);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static CalendarYearsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarYearsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent only supplying layout parameters. When
    // attachToParent is true the root is added through addView, so parent must then be non-null.
    View root = inflater.inflate(LayoutIds.calendar_years_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
