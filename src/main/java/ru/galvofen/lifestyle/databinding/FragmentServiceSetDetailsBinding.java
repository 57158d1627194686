/*
 * Binds the service-set details layout to typed references for its twenty child views, including
 * an included block bound through ViewServiceOfServiceSetBinding. The inflate overloads build the
 * tree from that layout and pass its root to bind. bind resolves each id in a fixed order, casts
 * the result to the field's type and gives up at the first missing view by throwing a
 * NullPointerException that names it. The private constructor runs only after every lookup
 * succeeds, so a returned instance never has a null field. The root must be a ConstraintLayout,
 * because bind casts it to that class.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.presentation.common.customview.TextWithHintView;
import ru.galvofen.lifestyle.ui.view.PrimaryLoadingButton;

public final class FragmentServiceSetDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type follows from the cast of the root view in bind.
   */
  private final ConstraintLayout rootView;

  public final PrimaryLoadingButton actionButton;

  public final TextWithHintView availableClubsTextWithHint;

  public final TextWithHintView availableVisitsTextWithHint;

  public final ScrollView contentScroll;

  public final MaterialTextView descriptionText;

  public final TextWithHintView durationTextWithHint;

  /**
   * A nested binding built from the view found under this id, not the view itself.
   */
  public final ViewServiceOfServiceSetBinding packageServiceView;

  /**
   * A ConstraintLayout Barrier that takes its position from the views it references. It draws
   * nothing.
   */
  public final Barrier remainingVisitsBarrier;

  public final MaterialTextView remainingVisitsHintText;

  public final MaterialTextView remainingVisitsText;

  public final MaterialTextView reservedVisitsHintText;

  public final MaterialTextView reservedVisitsText;

  /**
   * Plain View because bind stores it without a cast, so any widget class under this id satisfies
   * it.
   */
  public final View separator;

  public final MaterialTextView statusDatesText;

  public final ImageView statusImage;

  public final MaterialTextView statusText;

  public final MaterialToolbar toolbar;

  public final TextWithHintView trainerCategoriesTextWithHint;

  /**
   * A ConstraintLayout nested below the root. It is separate from rootView and found by its own
   * id.
   */
  public final ConstraintLayout visitsInfoLayout;

  public final MaterialTextView visitsTitleText;

  /**
   * Private, so bind is the only source of instances. The parameter order must match the argument
   * list at the end of bind.
   */
  private FragmentServiceSetDetailsBinding(ConstraintLayout rootView,
      PrimaryLoadingButton actionButton, TextWithHintView availableClubsTextWithHint,
      TextWithHintView availableVisitsTextWithHint, ScrollView contentScroll,
      MaterialTextView descriptionText, TextWithHintView durationTextWithHint,
      ViewServiceOfServiceSetBinding packageServiceView, Barrier remainingVisitsBarrier,
      MaterialTextView remainingVisitsHintText, MaterialTextView remainingVisitsText,
      MaterialTextView reservedVisitsHintText, MaterialTextView reservedVisitsText, View separator,
      MaterialTextView statusDatesText, ImageView statusImage, MaterialTextView statusText,
      MaterialToolbar toolbar, TextWithHintView trainerCategoriesTextWithHint,
      ConstraintLayout visitsInfoLayout, MaterialTextView visitsTitleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.availableClubsTextWithHint = availableClubsTextWithHint;
    this.availableVisitsTextWithHint = availableVisitsTextWithHint;
    this.contentScroll = contentScroll;
    this.descriptionText = descriptionText;
    this.durationTextWithHint = durationTextWithHint;
    this.packageServiceView = packageServiceView;
    this.remainingVisitsBarrier = remainingVisitsBarrier;
    this.remainingVisitsHintText = remainingVisitsHintText;
    this.remainingVisitsText = remainingVisitsText;
    this.reservedVisitsHintText = reservedVisitsHintText;
    this.reservedVisitsText = reservedVisitsText;
    this.separator = separator;
    this.statusDatesText = statusDatesText;
    this.statusImage = statusImage;
    this.statusText = statusText;
    this.toolbar = toolbar;
    this.trainerCategoriesTextWithHint = trainerCategoriesTextWithHint;
    this.visitsInfoLayout = visitsInfoLayout;
    this.visitsTitleText = visitsTitleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentServiceSetDetailsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static FragmentServiceSetDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent goes to the inflater with attach set to false so it can still shape the root's
    // layout params. Attachment is done by hand afterwards, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_service_set_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root inflated from this layout, or one with the same ids and classes. A child whose
   * class differs from the cast fails with a ClassCastException rather than the missing-view
   * exception.
   */
  public static FragmentServiceSetDetailsBinding bind(View rootView) {
    // On the first missing child view, break out with its id left in `id`.
    int id;
    missingId: {
      // Lookups follow a fixed order, so with several views absent only the earliest is reported.
      // For example, with statusImage and toolbar both missing, the message names statusImage and
      // toolbar is never looked up.
      id = ResourceIds.actionButton;
      PrimaryLoadingButton actionButton = (PrimaryLoadingButton) ViewBindings.findChildViewById(id, rootView);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.availableClubsTextWithHint;
      TextWithHintView availableClubsTextWithHint = (TextWithHintView) ViewBindings.findChildViewById(id, rootView);
      if (availableClubsTextWithHint == null) {
        break missingId;
      }

      id = ResourceIds.availableVisitsTextWithHint;
      TextWithHintView availableVisitsTextWithHint = (TextWithHintView) ViewBindings.findChildViewById(id, rootView);
      if (availableVisitsTextWithHint == null) {
        break missingId;
      }

      id = ResourceIds.contentScroll;
      ScrollView contentScroll = (ScrollView) ViewBindings.findChildViewById(id, rootView);
      if (contentScroll == null) {
        break missingId;
      }

      id = ResourceIds.descriptionText;
      MaterialTextView descriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.durationTextWithHint;
      TextWithHintView durationTextWithHint = (TextWithHintView) ViewBindings.findChildViewById(id, rootView);
      if (durationTextWithHint == null) {
        break missingId;
      }

      id = ResourceIds.packageServiceView;
      View packageServiceView = ViewBindings.findChildViewById(id, rootView);
      if (packageServiceView == null) {
        break missingId;
      }
      // Runs only once the included view has been found. Later lookups, starting at
      // remainingVisitsBarrier, happen only if this nested bind returns normally.
      ViewServiceOfServiceSetBinding binding_packageServiceView = ViewServiceOfServiceSetBinding.bind(packageServiceView);

      id = ResourceIds.remainingVisitsBarrier;
      Barrier remainingVisitsBarrier = (Barrier) ViewBindings.findChildViewById(id, rootView);
      if (remainingVisitsBarrier == null) {
        break missingId;
      }

      id = ResourceIds.remainingVisitsHintText;
      MaterialTextView remainingVisitsHintText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (remainingVisitsHintText == null) {
        break missingId;
      }

      id = ResourceIds.remainingVisitsText;
      MaterialTextView remainingVisitsText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (remainingVisitsText == null) {
        break missingId;
      }

      id = ResourceIds.reservedVisitsHintText;
      MaterialTextView reservedVisitsHintText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (reservedVisitsHintText == null) {
        break missingId;
      }

      id = ResourceIds.reservedVisitsText;
      MaterialTextView reservedVisitsText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (reservedVisitsText == null) {
        break missingId;
      }

      id = ResourceIds.separator;
      // Stored without a cast, matching the plain View field.
      View separator = ViewBindings.findChildViewById(id, rootView);
      if (separator == null) {
        break missingId;
      }

      id = ResourceIds.statusDatesText;
      MaterialTextView statusDatesText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (statusDatesText == null) {
        break missingId;
      }

      id = ResourceIds.statusImage;
      ImageView statusImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (statusImage == null) {
        break missingId;
      }

      id = ResourceIds.statusText;
      MaterialTextView statusText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (statusText == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.trainerCategoriesTextWithHint;
      TextWithHintView trainerCategoriesTextWithHint = (TextWithHintView) ViewBindings.findChildViewById(id, rootView);
      if (trainerCategoriesTextWithHint == null) {
        break missingId;
      }

      id = ResourceIds.visitsInfoLayout;
      ConstraintLayout visitsInfoLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (visitsInfoLayout == null) {
        break missingId;
      }

      id = ResourceIds.visitsTitleText;
      MaterialTextView visitsTitleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (visitsTitleText == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded.
      return new FragmentServiceSetDetailsBinding((ConstraintLayout) rootView, actionButton,
          availableClubsTextWithHint, availableVisitsTextWithHint, contentScroll, descriptionText,
          durationTextWithHint, binding_packageServiceView, remainingVisitsBarrier,
          remainingVisitsHintText, remainingVisitsText, reservedVisitsHintText, reservedVisitsText,
          separator, statusDatesText, statusImage, statusText, toolbar,
          trainerCategoriesTextWithHint, visitsInfoLayout, visitsTitleText);
    }
    // id was set just before the failing lookup, so this resolves the name of the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
