/*
 * Binds a month calendar layout with a LinearLayout root, exposing a ViewPager2 for the months and
 * two images for moving back and forward. Both inflate overloads build the root and hand it to
 * bind. bind resolves the pager and the two images in that order and throws naming the first id
 * not found.
 */
package ru.galvofen.lifestyle.databinding;

import androidx.viewbinding.ViewBinding;
import app.binding.support.ViewBindings;
import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewMonthCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ViewPager2 is the androidx pager, so the owner of this binding must give it an adapter before
   * any month is shown.
   */
  @NonNull
  public final ViewPager2 monthPager;

  @NonNull
  public final ImageView nextMonthImage;

  @NonNull
  public final ImageView previousMonthImage;

  private ViewMonthCalendarBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 monthPager,
      @NonNull ImageView nextMonthImage, @NonNull ImageView previousMonthImage) {
    this.rootView = rootView;
    this.monthPager = monthPager;
    this.nextMonthImage = nextMonthImage;
    this.previousMonthImage = previousMonthImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMonthCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMonthCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. Attaching is done below only on request,
    // and a request with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.view_month_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMonthCalendarBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be named in the error.
    int id;
    // Lookups stop at the first null. If nextMonthImage and previousMonthImage are both absent,
    // nextMonthImage is reported, because it is checked first.
    missingId: {
      id = ResourceIds.monthPager;
      ViewPager2 monthPager = (ViewPager2) ViewBindings.findChildViewById(id, rootView);
      if (monthPager == null) {
        break missingId;
      }

      id = ResourceIds.nextMonthImage;
      ImageView nextMonthImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (nextMonthImage == null) {
        break missingId;
      }

      id = ResourceIds.previousMonthImage;
      ImageView previousMonthImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (previousMonthImage == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, the type getRoot
      // returns.
      return new ViewMonthCalendarBinding((LinearLayout) rootView, monthPager, nextMonthImage,
          previousMonthImage);
    }
    // This line is only reached via a break, so id names the missing view, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
