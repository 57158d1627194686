/*
 * Holds typed references to the children of a layout whose root is a ConstraintLayout: a club
 * text, a separator, a ViewPager2, a TabLayout and a toolbar. Both inflate overloads inflate the
 * tree and pass it to bind, which must find all five children before an instance exists and throws
 * otherwise. Unlike the directions and owned bindings, it has no loading view field.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentZalbeDorForPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView clubText;

  /**
   * A plain View, stored from the lookup without a cast.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final ViewPager2 zalbeDorPager;

  @NonNull
  public final TabLayout zalbeDorTabs;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; instances come only from bind, with every view already checked.
   */
  private FragmentZalbeDorForPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView clubText, @NonNull View separatorView,
      @NonNull ViewPager2 zalbeDorPager, @NonNull TabLayout zalbeDorTabs,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.clubText = clubText;
    this.separatorView = separatorView;
    this.zalbeDorPager = zalbeDorPager;
    this.zalbeDorTabs = zalbeDorTabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZalbeDorForPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZalbeDorForPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root; attachToRoot stays false
    // so the addView below is the single attach, and it requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.fragment_service_sets_for_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZalbeDorForPurchaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup order runs clubText, separatorView, zalbeDorPager, zalbeDorTabs, toolbar.
      // The first absent one ends the search.
      id = ResourceIds.clubText;
      MaterialTextView clubText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (clubText == null) {
        break missingId;
      }

      id = ResourceIds.separatorView;
      View separatorView = ViewBindings.findChildViewById(id, rootView);
      if (separatorView == null) {
        break missingId;
      }

      id = ResourceIds.zalbeDorPager;
      ViewPager2 zalbeDorPager = (ViewPager2) ViewBindings.findChildViewById(id, rootView);
      if (zalbeDorPager == null) {
        break missingId;
      }

      id = ResourceIds.zalbeDorTabs;
      TabLayout zalbeDorTabs = (TabLayout) ViewBindings.findChildViewById(id, rootView);
      if (zalbeDorTabs == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a different root type throws ClassCastException
      // even though every child was found.
      return new FragmentZalbeDorForPurchaseBinding((ConstraintLayout) rootView, clubText,
          separatorView, zalbeDorPager, zalbeDorTabs, toolbar);
    }
    // Only reached through a break, so id is the first absent child in lookup order, for example
    // ResourceIds.zalbeDorPager when clubText and separatorView exist but the pager does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
