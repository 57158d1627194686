/*
 * Binds a screen layout whose root is a ConstraintLayout to typed references for its toolbar,
 * filter chips, month calendar, list, and loading, empty and error views. Either inflate overload
 * inflates LayoutIds.fragment_wcl_events and passes the result to bind; bind can also be called
 * directly on a view that is already inflated. bind searches for each child once, so reading the
 * public fields afterwards involves no further view lookup.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import ru.galvofen.lifestyle.core.presentation.view.ErrorView;
import ru.galvofen.lifestyle.ui.view.ChipsView;
import ru.galvofen.lifestyle.ui.view.EmptyContentView;
import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class FragmentDormeBexBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  private final ConstraintLayout rootView;

  public final EmptyContentView emptyContentView;

  public final ErrorView errorView;

  public final ChipsView filterChips;

  /**
   * Holds a nested binding rather than a view, so the calendar's own children are reached through
   * this field.
   */
  public final ViewMonthCalendarBinding monthCalendarView;

  public final LoadingView progressBar;

  public final MaterialToolbar toolbar;

  public final RecyclerView dormeBexRecycler;

  private FragmentDormeBexBinding(ConstraintLayout rootView,
      EmptyContentView emptyContentView, ErrorView errorView,
      ChipsView filterChips, ViewMonthCalendarBinding monthCalendarView,
      LoadingView progressBar, MaterialToolbar toolbar,
      RecyclerView dormeBexRecycler) {
    this.rootView = rootView;
    this.emptyContentView = emptyContentView;
    this.errorView = errorView;
    this.filterChips = filterChips;
    this.monthCalendarView = monthCalendarView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.dormeBexRecycler = dormeBexRecycler;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentDormeBexBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so on this path the three-argument overload never touches
    // the parent.
    return inflate(inflater, null, false);
  }

  public static FragmentDormeBexBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only so layout params can be generated for the root;
    // attaching is done by hand below. With a null parent and attachToParent set to true, the
    // addView call throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_wcl_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDormeBexBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A break from any check leaves the block with id still holding the ID just tried, and the
    // code after the block turns it into a resource name; the return inside the block skips that
    // code. If errorView and toolbar are both absent, the message names errorView because it is
    // checked first.
    missingId: {
      id = ResourceIds.emptyContentView;
      EmptyContentView emptyContentView = (EmptyContentView) ViewBindings.findChildViewById(id, rootView);
      if (emptyContentView == null) {
        break missingId;
      }

      id = ResourceIds.errorView;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(id, rootView);
      if (errorView == null) {
        break missingId;
      }

      id = ResourceIds.filterChips;
      ChipsView filterChips = (ChipsView) ViewBindings.findChildViewById(id, rootView);
      if (filterChips == null) {
        break missingId;
      }

      id = ResourceIds.monthCalendarView;
      View monthCalendarView = ViewBindings.findChildViewById(id, rootView);
      if (monthCalendarView == null) {
        break missingId;
      }
      // The calendar child is found as a plain View and handed to ViewMonthCalendarBinding.bind,
      // which builds the nested binding stored in monthCalendarView.
      ViewMonthCalendarBinding binding_monthCalendarView = ViewMonthCalendarBinding.bind(monthCalendarView);

      id = ResourceIds.progressBar;
      LoadingView progressBar = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.dormeBexRecycler;
      RecyclerView dormeBexRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (dormeBexRecycler == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException, and that
      // happens only after every child lookup has succeeded.
      return new FragmentDormeBexBinding((ConstraintLayout) rootView, emptyContentView, errorView,
          filterChips, binding_monthCalendarView, progressBar, toolbar, dormeBexRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
