/*
 * Binds a week-days schedule view that exposes only its root. inflate attaches the layout to a
 * parent and binds from that parent. bind requires a text view under the id title and throws an
 * error with that id's name when it is absent.
 */
package app.binding5;

import app.binding.support.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources3.LayoutIds;
import app.resources16.ViewIds;

import com.google.android.material.textview.MaterialTextView;

public final class WeekDaysScheduleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Holds just the root; no child view is kept as a field.
   */
  public WeekDaysScheduleBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekDaysScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.view_week_days_schedule, parent);
    return bind(parent);
  }

  @NonNull
  public static WeekDaysScheduleBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      // The lookup must find a MaterialTextView here; another view type fails the cast with
      // ClassCastException.
      id = ViewIds.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      return new WeekDaysScheduleBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
