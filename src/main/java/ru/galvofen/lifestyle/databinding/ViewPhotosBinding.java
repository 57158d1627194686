package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Binding for the photos layout: a pager indicator, a ViewPager2 and a placeholder image, all
 * required.
 */
public final class ViewPhotosBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final View rootView;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#dotsIndicator dotsIndicator}.
   */
  @NonNull
  public final ScrollingPagerIndicator dotsIndicator;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#mediaViewPager mediaViewPager}.
   */
  @NonNull
  public final ViewPager2 mediaViewPager;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#placeholderImg placeholderImg}.
   */
  @NonNull
  public final ImageView placeholderImg;

  private ViewPhotosBinding(@NonNull View rootView,
      @NonNull ScrollingPagerIndicator dotsIndicator, @NonNull ViewPager2 mediaViewPager,
      @NonNull ImageView placeholderImg) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.mediaViewPager = mediaViewPager;
    this.placeholderImg = placeholderImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotosBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: dotsIndicator, then mediaViewPager,
      // then placeholderImg.
      id = ResourceIds.dotsIndicator;
      ScrollingPagerIndicator dotsIndicator =
          (ScrollingPagerIndicator) ViewBindings.findChildViewById(id, rootView);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = ResourceIds.mediaViewPager;
      // Throws ClassCastException instead of the missing-view error if the view under
      // mediaViewPager is not a ViewPager2.
      ViewPager2 mediaViewPager = (ViewPager2) ViewBindings.findChildViewById(id, rootView);
      if (mediaViewPager == null) {
        break missingId;
      }

      id = ResourceIds.placeholderImg;
      ImageView placeholderImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (placeholderImg == null) {
        break missingId;
      }

      return new ViewPhotosBinding(rootView, dotsIndicator, mediaViewPager, placeholderImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates into parent and binds against it, so the three views are children of parent and
    // getRoot returns parent.
    inflater.inflate(LayoutIds.view_photos, parent);
    return bind(parent);
  }
}
