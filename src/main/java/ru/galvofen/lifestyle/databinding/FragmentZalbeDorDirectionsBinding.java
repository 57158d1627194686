/*
 * Holds typed references to the children of the layout fragment_service_sets_directions, whose
 * root is a ConstraintLayout: a club text, a ViewPager2 with a TabLayout, a loading view, a
 * separator and a toolbar. inflate creates the view tree and hands it to bind, which finds all six
 * children or throws naming the first absent one. The pager and tabs arrive as separate fields and
 * nothing here connects them, so that is left to the code that uses this instance.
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

import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class FragmentZalbeDorDirectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView clubText;

  @NonNull
  public final ViewPager2 directionsPager;

  @NonNull
  public final TabLayout directionsTabs;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Typed as plain View, so bind stores the lookup result without a cast.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private FragmentZalbeDorDirectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView clubText, @NonNull ViewPager2 directionsPager,
      @NonNull TabLayout directionsTabs, @NonNull LoadingView loadingView,
      @NonNull View separatorView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.clubText = clubText;
    this.directionsPager = directionsPager;
    this.directionsTabs = directionsTabs;
    this.loadingView = loadingView;
    this.separatorView = separatorView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZalbeDorDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZalbeDorDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used by the inflater only for layout params; adding to it is done
    // by the addView call, which needs parent to be non-null.
    View root = inflater.inflate(LayoutIds.fragment_service_sets_directions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZalbeDorDirectionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Leaving this block by break means a lookup failed; the six checks run clubText first and
    // toolbar last, so when two children are absent only the earlier one is reported.
    missingId: {
      id = ResourceIds.clubText;
      MaterialTextView clubText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (clubText == null) {
        break missingId;
      }

      id = ResourceIds.directionsPager;
      ViewPager2 directionsPager = (ViewPager2) ViewBindings.findChildViewById(id, rootView);
      if (directionsPager == null) {
        break missingId;
      }

      id = ResourceIds.directionsTabs;
      TabLayout directionsTabs = (TabLayout) ViewBindings.findChildViewById(id, rootView);
      if (directionsTabs == null) {
        break missingId;
      }

      id = ResourceIds.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.separatorView;
      View separatorView = ViewBindings.findChildViewById(id, rootView);
      if (separatorView == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups have succeeded.
      return new FragmentZalbeDorDirectionsBinding((ConstraintLayout) rootView, clubText,
          directionsPager, directionsTabs, loadingView, separatorView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
