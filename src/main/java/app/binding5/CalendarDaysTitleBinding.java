/*
 * Binds a row of weekday titles whose root must be a LinearLayout. bind checks that seven title
 * TextViews exist under the root, but the binding keeps only the root, exposed both as rootView
 * and content. inflate creates the layout detached and optionally adds it to a parent before
 * binding.
 */
package app.binding5;

import app.binding.support.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources16.ViewIds;
import app.resources3.LayoutIds;

public final class CalendarDaysTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  public CalendarDaysTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDaysTitleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The seven title lookups run in the order fifth, first, forth, second, seventh, sixth, third.
    // When several titles are missing, the error names the first missing one in this order, not in
    // day order.
    missingId: {
      id = ViewIds.calendarFifthDayTitle;
      TextView calendarFifthDayTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (calendarFifthDayTitle == null) {
        break missingId;
      }

      id = ViewIds.calendarFirstDayTitle;
      TextView calendarFirstDayTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (calendarFirstDayTitle == null) {
        break missingId;
      }

      id = ViewIds.calendarForthDayTitle;
      TextView calendarForthDayTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (calendarForthDayTitle == null) {
        break missingId;
      }

      id = ViewIds.calendarSecondDayTitle;
      TextView calendarSecondDayTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (calendarSecondDayTitle == null) {
        break missingId;
      }

      id = ViewIds.calendarSeventhDayTitle;
      TextView calendarSeventhDayTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (calendarSeventhDayTitle == null) {
        break missingId;
      }

      id = ViewIds.calendarSixthDayTitle;
      TextView calendarSixthDayTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (calendarSixthDayTitle == null) {
        break missingId;
      }

      id = ViewIds.calendarThirdDayTitle;
      TextView calendarThirdDayTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (calendarThirdDayTitle == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, and only after
      // all seven title checks have passed.
      LinearLayout content = (LinearLayout) rootView;

      return new CalendarDaysTitleBinding((LinearLayout) rootView, content
      );
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static CalendarDaysTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and no attachment, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDaysTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be derived, and attaching is done by hand
    // below. A true attachToParent therefore needs a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(LayoutIds.item_calendar_days_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
