/*
 * Binds the fragment_user_activity_container layout, which holds a tab row, a ViewPager2, a
 * loading view, a toolbar and two plain views named inBodyIndicator and separator. inflate builds
 * the tree and passes its root to bind. bind looks up the six children in field order and builds
 * the binding only when all are present; otherwise it throws, naming the first one missing.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import androidx.viewbinding.ViewBinding;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class FragmentUserActivityContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind applies no cast and accepts a view of any class under this id; the
   * same holds for separator.
   */
  @NonNull
  public final View inBodyIndicator;

  @NonNull
  public final TabLayout layoutTabs;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentUserActivityContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View inBodyIndicator, @NonNull TabLayout layoutTabs,
      @NonNull LoadingView loadingView, @NonNull View separator, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.inBodyIndicator = inBodyIndicator;
    this.layoutTabs = layoutTabs;
    this.loadingView = loadingView;
    this.separator = separator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false and attached by hand, so the returned binding wraps the layout root;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_user_activity_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserActivityContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.inBodyIndicator;
      // No cast here, so only the absence of this id can fail the binding.
      View inBodyIndicator = ViewBindings.findChildViewById(id, rootView);
      if (inBodyIndicator == null) {
        break missingId;
      }

      id = ResourceIds.layoutTabs;
      // Cast to TabLayout; a different view type under this id throws ClassCastException rather
      // than the missing-view error.
      TabLayout layoutTabs = (TabLayout) ViewBindings.findChildViewById(id, rootView);
      if (layoutTabs == null) {
        break missingId;
      }

      id = ResourceIds.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.separator;
      View separator = ViewBindings.findChildViewById(id, rootView);
      if (separator == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root itself must be a ConstraintLayout,
      // or the cast throws.
      return new FragmentUserActivityContainerBinding((ConstraintLayout) rootView, inBodyIndicator,
          layoutTabs, loadingView, separator, toolbar, viewPager);
    }
    // If viewPager alone is missing, the five earlier lookups pass and id equals
    // ResourceIds.viewPager, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
