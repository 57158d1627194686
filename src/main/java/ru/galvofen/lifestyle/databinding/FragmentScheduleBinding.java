/*
 * Holds typed references to the views of the schedule layout, whose root is a SwipeRefreshLayout.
 * The inflate overloads inflate the layout and pass its root to bind, or bind can be called on a
 * view that is already inflated. bind looks up twenty child ids in a fixed order and reuses the
 * root itself as contentRefreshLayout, so twenty-one public fields are filled from twenty lookups.
 * If a lookup returns nothing, bind throws, naming that id. Otherwise it builds an instance whose
 * final fields never change afterwards.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import ru.galvofen.lifestyle.core.presentation.view.ErrorView;
import ru.galvofen.lifestyle.presentation.common.customview.HintView;
import ru.galvofen.lifestyle.presentation.common.customview.onboard.OnboardingToFeatureView;
import ru.galvofen.lifestyle.presentation.schedule.calendar.ScheduleView;
import ru.galvofen.lifestyle.presentation.schedule.customview.EmptyWelbeLiaView;
import ru.galvofen.lifestyle.ui.view.ChipsView;
import ru.galvofen.lifestyle.ui.view.EmptyContentView;
import ru.galvofen.lifestyle.ui.view.EmptyContentViewWithButton;

/**
 * None of the public fields is null in any instance, because the private constructor is reached
 * only after every lookup in bind has succeeded.
 */
public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * Not a child view: bind assigns the root to it, so code that changes this field's state also
   * changes the view returned by getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout contentRefreshLayout;

  @NonNull
  public final ScrollView emptyContentScrollView;

  @NonNull
  public final EmptyContentView emptyContentView;

  @NonNull
  public final EmptyContentViewWithButton emptyFilteredContentView;

  @NonNull
  public final EmptyWelbeLiaView emptyObjectivesView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ChipsView filterChips;

  @NonNull
  public final ImageView filterImg;

  @NonNull
  public final ShapeableImageView filtersAppliedIndicatorImg;

  @NonNull
  public final HintView hintView;

  @NonNull
  public final OnboardingToFeatureView onboardingView;

  @NonNull
  public final RecyclerView scheduleRecycler;

  @NonNull
  public final ScheduleView scheduleView;

  /**
   * Declared as a plain View because bind stores the lookup result without casting it.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final ShimmerFrameLayout shimmerSchedule;

  @NonNull
  public final ShimmerFrameLayout shimmerToolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final LinearLayout weekDays;

  @NonNull
  public final ImageView weekDaysClose;

  /**
   * Private, so only bind creates instances; the arguments are stored as given, and rootView and
   * contentRefreshLayout receive the same object.
   */
  private FragmentScheduleBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView backIcon, @NonNull SwipeRefreshLayout contentRefreshLayout,
      @NonNull ScrollView emptyContentScrollView, @NonNull EmptyContentView emptyContentView,
      @NonNull EmptyContentViewWithButton emptyFilteredContentView,
      @NonNull EmptyWelbeLiaView emptyObjectivesView, @NonNull ErrorView errorView,
      @NonNull ChipsView filterChips, @NonNull ImageView filterImg,
      @NonNull ShapeableImageView filtersAppliedIndicatorImg, @NonNull HintView hintView,
      @NonNull OnboardingToFeatureView onboardingView,
      @NonNull RecyclerView scheduleRecycler, @NonNull ScheduleView scheduleView,
      @NonNull View separatorView, @NonNull ShimmerFrameLayout shimmerSchedule,
      @NonNull ShimmerFrameLayout shimmerToolbar, @NonNull TextView titleText,
      @NonNull ConstraintLayout toolbar, @NonNull LinearLayout weekDays,
      @NonNull ImageView weekDaysClose) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.contentRefreshLayout = contentRefreshLayout;
    this.emptyContentScrollView = emptyContentScrollView;
    this.emptyContentView = emptyContentView;
    this.emptyFilteredContentView = emptyFilteredContentView;
    this.emptyObjectivesView = emptyObjectivesView;
    this.errorView = errorView;
    this.filterChips = filterChips;
    this.filterImg = filterImg;
    this.filtersAppliedIndicatorImg = filtersAppliedIndicatorImg;
    this.hintView = hintView;
    this.onboardingView = onboardingView;
    this.scheduleRecycler = scheduleRecycler;
    this.scheduleView = scheduleView;
    this.separatorView = separatorView;
    this.shimmerSchedule = shimmerSchedule;
    this.shimmerToolbar = shimmerToolbar;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.weekDays = weekDays;
    this.weekDaysClose = weekDaysClose;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the root typed as SwipeRefreshLayout; it is identical to contentRefreshLayout.
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root, and
    // attaching happens explicitly below. When attachToParent is true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a missing child throws while the root is already attached
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id set to the id that was not
    // found. The block always returns on success, so the throw after it runs only after a break.
    missingId: {
      // Lookups run in this order, so the first missing id is the one reported. For example, with
      // both backIcon and titleText absent, backIcon is named because it is checked first.
      id = ResourceIds.backIcon;
      // If a view has the right id but the wrong class, this cast throws ClassCastException rather
      // than going through the missing-id path.
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (backIcon == null) {
        break missingId;
      }

      // No lookup and no id update happen here: the root is reused directly. A root that is not a
      // SwipeRefreshLayout throws ClassCastException at this point, before any later children are
      // checked.
      SwipeRefreshLayout contentRefreshLayout = (SwipeRefreshLayout) rootView;

      id = ResourceIds.emptyContentScrollView;
      ScrollView emptyContentScrollView = (ScrollView) ViewBindings.findChildViewById(id, rootView);
      if (emptyContentScrollView == null) {
        break missingId;
      }

      id = ResourceIds.emptyContentView;
      EmptyContentView emptyContentView = (EmptyContentView) ViewBindings.findChildViewById(id, rootView);
      if (emptyContentView == null) {
        break missingId;
      }

      id = ResourceIds.emptyFilteredContentView;
      EmptyContentViewWithButton emptyFilteredContentView = (EmptyContentViewWithButton) ViewBindings.findChildViewById(id, rootView);
      if (emptyFilteredContentView == null) {
        break missingId;
      }

      id = ResourceIds.emptyObjectivesView;
      EmptyWelbeLiaView emptyObjectivesView = (EmptyWelbeLiaView) ViewBindings.findChildViewById(id, rootView);
      if (emptyObjectivesView == null) {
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

      id = ResourceIds.filterImg;
      ImageView filterImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (filterImg == null) {
        break missingId;
      }

      id = ResourceIds.filtersAppliedIndicatorImg;
      ShapeableImageView filtersAppliedIndicatorImg = (ShapeableImageView) ViewBindings.findChildViewById(id, rootView);
      if (filtersAppliedIndicatorImg == null) {
        break missingId;
      }

      id = ResourceIds.hintView;
      HintView hintView = (HintView) ViewBindings.findChildViewById(id, rootView);
      if (hintView == null) {
        break missingId;
      }

      id = ResourceIds.onboardingView;
      OnboardingToFeatureView onboardingView = (OnboardingToFeatureView) ViewBindings.findChildViewById(id, rootView);
      if (onboardingView == null) {
        break missingId;
      }

      id = ResourceIds.scheduleRecycler;
      RecyclerView scheduleRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (scheduleRecycler == null) {
        break missingId;
      }

      id = ResourceIds.scheduleView;
      ScheduleView scheduleView = (ScheduleView) ViewBindings.findChildViewById(id, rootView);
      if (scheduleView == null) {
        break missingId;
      }

      id = ResourceIds.separatorView;
      // There is no cast, so a view of any class with this id is accepted.
      View separatorView = ViewBindings.findChildViewById(id, rootView);
      if (separatorView == null) {
        break missingId;
      }

      id = ResourceIds.shimmerSchedule;
      ShimmerFrameLayout shimmerSchedule = (ShimmerFrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (shimmerSchedule == null) {
        break missingId;
      }

      id = ResourceIds.shimmerToolbar;
      ShimmerFrameLayout shimmerToolbar = (ShimmerFrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (shimmerToolbar == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.weekDays;
      LinearLayout weekDays = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (weekDays == null) {
        break missingId;
      }

      id = ResourceIds.weekDaysClose;
      ImageView weekDaysClose = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (weekDaysClose == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already stored as contentRefreshLayout.
      return new FragmentScheduleBinding((SwipeRefreshLayout) rootView, backIcon,
          contentRefreshLayout, emptyContentScrollView, emptyContentView, emptyFilteredContentView,
          emptyObjectivesView, errorView, filterChips, filterImg, filtersAppliedIndicatorImg,
          hintView, onboardingView, scheduleRecycler, scheduleView, separatorView,
          shimmerSchedule, shimmerToolbar, titleText, toolbar, weekDays, weekDaysClose);
    }
    // Turns the numeric id into its readable resource name for the message.
    // Resources.NotFoundException is thrown if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as a NullPointerException, so callers must catch that type to
    // tell it apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
