/*
 * Binds the fragment_statistics_onboarding layout: an action button, a TabLayout held as
 * dotsIndicator, a ViewPager2 pager and a toolbar under a ConstraintLayout root. Both inflate
 * overloads inflate the root detached, add it to the parent only if asked, then hand it to bind.
 * bind checks the four children in order and either returns a fully populated holder or throws
 * naming the first id it could not find.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentStatisticsOnboardingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton actionButton;

  public final TabLayout dotsIndicator;

  public final ViewPager2 pager;

  public final MaterialToolbar toolbar;

  private FragmentStatisticsOnboardingBinding(ConstraintLayout rootView,
      MaterialButton actionButton, TabLayout dotsIndicator, ViewPager2 pager,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.dotsIndicator = dotsIndicator;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root has no container layout params until a caller
   * adds it somewhere.
   */
  public static FragmentStatisticsOnboardingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentStatisticsOnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With a parent and attach set to false, the root gets the parent's layout params without
    // being added; addView below does the attaching. bind searches from root, so attaching first
    // does not change what it finds.
    View root = inflater.inflate(LayoutIds.fragment_statistics_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentStatisticsOnboardingBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step sets id before its lookup so the break leaves the right id behind. For example,
      // if only the pager is absent, id holds ResourceIds.pager when the block is left.
      id = ResourceIds.actionButton;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.dotsIndicator;
      TabLayout dotsIndicator = (TabLayout) ViewBindings.findChildViewById(id, rootView);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = ResourceIds.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(id, rootView);
      if (pager == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast assumes the layout's top view
      // is a ConstraintLayout.
      return new FragmentStatisticsOnboardingBinding((ConstraintLayout) rootView, actionButton,
          dotsIndicator, pager, toolbar);
    }
    // getResourceName throws Resources.NotFoundException instead if id does not match any
    // resource, so that exception would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
