/*
 * Binds the fragment_schedule_filters layout, whose root must be a ConstraintLayout, to a typed
 * final field for each required child view. Both inflate overloads inflate the layout, attach it
 * to a parent when asked, and pass the root to bind. bind checks each required ID in field order
 * and throws a NullPointerException naming the first one not found, so any binding it returns has
 * every field set.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.presentation.notification.center.customview.TextItemWithCounterView;
import ru.galvofen.lifestyle.presentation.schedule.filters.FiltersChipsView;
import ru.galvofen.lifestyle.ui.view.PrimaryLoadingButton;

public final class FragmentScheduleFiltersBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout only after all
   * child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RangeSlider ageSlider;

  @NonNull
  public final MaterialTextView ageTitleText;

  @NonNull
  public final PrimaryLoadingButton applyButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as a plain View, so bind stores its lookup result without a cast and accepts any view
   * class with this ID.
   */
  @NonNull
  public final View loadingContentOverlay;

  @NonNull
  public final FiltersChipsView paymentTypeChips;

  @NonNull
  public final MaterialTextView resetText;

  @NonNull
  public final TextItemWithCounterView servicesCountView;

  @NonNull
  public final Chip suggestAdultChip;

  @NonNull
  public final Chip suggestAllChip;

  @NonNull
  public final Chip suggestBabiesChip;

  @NonNull
  public final Chip suggestChildrenChip;

  @NonNull
  public final FiltersChipsView timePeriodChips;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as ConstraintLayout rather than a toolbar widget. bind casts the view with this ID to
   * ConstraintLayout, so a different widget class in the layout would throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextItemWithCounterView trainersCountView;

  /**
   * Private and called only from bind. It assigns its arguments without null checks because bind
   * has already rejected any missing view.
   */
  private FragmentScheduleFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RangeSlider ageSlider, @NonNull MaterialTextView ageTitleText,
      @NonNull PrimaryLoadingButton applyButton, @NonNull ImageView closeIcon,
      @NonNull ScrollView contentScroll, @NonNull LinearLayout linearLayout,
      @NonNull View loadingContentOverlay, @NonNull FiltersChipsView paymentTypeChips,
      @NonNull MaterialTextView resetText, @NonNull TextItemWithCounterView servicesCountView,
      @NonNull Chip suggestAdultChip, @NonNull Chip suggestAllChip,
      @NonNull Chip suggestBabiesChip, @NonNull Chip suggestChildrenChip,
      @NonNull FiltersChipsView timePeriodChips, @NonNull TextView titleText,
      @NonNull ConstraintLayout toolbar, @NonNull TextItemWithCounterView trainersCountView) {
    this.rootView = rootView;
    this.ageSlider = ageSlider;
    this.ageTitleText = ageTitleText;
    this.applyButton = applyButton;
    this.closeIcon = closeIcon;
    this.contentScroll = contentScroll;
    this.linearLayout = linearLayout;
    this.loadingContentOverlay = loadingContentOverlay;
    this.paymentTypeChips = paymentTypeChips;
    this.resetText = resetText;
    this.servicesCountView = servicesCountView;
    this.suggestAdultChip = suggestAdultChip;
    this.suggestAllChip = suggestAllChip;
    this.suggestBabiesChip = suggestBabiesChip;
    this.suggestChildrenChip = suggestChildrenChip;
    this.timePeriodChips = timePeriodChips;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.trainersCountView = trainersCountView;
  }

  /**
   * Satisfies ViewBinding by handing back the root that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place getRoot() into a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentScheduleFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only with attachToRoot false, so LayoutInflater can build layout parameters
    // for it without adding the view. Attaching is done by hand below.
    View root = inflater.inflate(LayoutIds.fragment_schedule_filters, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that is a ConstraintLayout holding every ID checked below, each with the
   * expected view class.
   */
  @NonNull
  public static FragmentScheduleFiltersBinding bind(@NonNull View rootView) {
    // Kept outside the label so that, after a break, it still holds the ID that failed.
    int id;
    // A break missingId skips the return and reaches the throw below, while normal completion
    // always ends in the return.
    missingId: {
      id = ResourceIds.ageSlider;
      RangeSlider ageSlider = (RangeSlider) ViewBindings.findChildViewById(id, rootView);
      // Each lookup follows this pattern. If ageSlider is absent, this first check breaks with id
      // equal to ResourceIds.ageSlider, and none of the later lookups run.
      if (ageSlider == null) {
        break missingId;
      }

      id = ResourceIds.ageTitleText;
      MaterialTextView ageTitleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (ageTitleText == null) {
        break missingId;
      }

      id = ResourceIds.applyButton;
      PrimaryLoadingButton applyButton = (PrimaryLoadingButton) ViewBindings.findChildViewById(id, rootView);
      if (applyButton == null) {
        break missingId;
      }

      id = ResourceIds.closeIcon;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (closeIcon == null) {
        break missingId;
      }

      id = ResourceIds.contentScroll;
      ScrollView contentScroll = (ScrollView) ViewBindings.findChildViewById(id, rootView);
      if (contentScroll == null) {
        break missingId;
      }

      id = ResourceIds.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (linearLayout == null) {
        break missingId;
      }

      id = ResourceIds.loadingContentOverlay;
      View loadingContentOverlay = ViewBindings.findChildViewById(id, rootView);
      if (loadingContentOverlay == null) {
        break missingId;
      }

      id = ResourceIds.paymentTypeChips;
      FiltersChipsView paymentTypeChips = (FiltersChipsView) ViewBindings.findChildViewById(id, rootView);
      if (paymentTypeChips == null) {
        break missingId;
      }

      id = ResourceIds.resetText;
      MaterialTextView resetText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (resetText == null) {
        break missingId;
      }

      id = ResourceIds.servicesCountView;
      TextItemWithCounterView servicesCountView = (TextItemWithCounterView) ViewBindings.findChildViewById(id, rootView);
      if (servicesCountView == null) {
        break missingId;
      }

      id = ResourceIds.suggestAdultChip;
      Chip suggestAdultChip = (Chip) ViewBindings.findChildViewById(id, rootView);
      if (suggestAdultChip == null) {
        break missingId;
      }

      id = ResourceIds.suggestAllChip;
      Chip suggestAllChip = (Chip) ViewBindings.findChildViewById(id, rootView);
      if (suggestAllChip == null) {
        break missingId;
      }

      id = ResourceIds.suggestBabiesChip;
      Chip suggestBabiesChip = (Chip) ViewBindings.findChildViewById(id, rootView);
      if (suggestBabiesChip == null) {
        break missingId;
      }

      id = ResourceIds.suggestChildrenChip;
      Chip suggestChildrenChip = (Chip) ViewBindings.findChildViewById(id, rootView);
      if (suggestChildrenChip == null) {
        break missingId;
      }

      id = ResourceIds.timePeriodChips;
      FiltersChipsView timePeriodChips = (FiltersChipsView) ViewBindings.findChildViewById(id, rootView);
      if (timePeriodChips == null) {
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

      id = ResourceIds.trainersCountView;
      TextItemWithCounterView trainersCountView = (TextItemWithCounterView) ViewBindings.findChildViewById(id, rootView);
      if (trainersCountView == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Several share a type: four Chips,
      // two FiltersChipsViews, two TextItemWithCounterViews and two MaterialTextViews. Swapping
      // any two of them would compile but would bind those fields to the wrong views.
      return new FragmentScheduleFiltersBinding((ConstraintLayout) rootView, ageSlider,
          ageTitleText, applyButton, closeIcon, contentScroll, linearLayout, loadingContentOverlay,
          paymentTypeChips, resetText, servicesCountView, suggestAdultChip, suggestAllChip,
          suggestBabiesChip, suggestChildrenChip, timePeriodChips, titleText, toolbar,
          trainersCountView);
    }
    // Converts the failing ID into its resource name so the exception message points at the exact
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
