/*
 * Binds the fragment_trainer_details layout, a ConstraintLayout root with fifteen required
 * children: a loading button, text views, a scroll view, a recycler, several custom views, a
 * toolbar and one included layout that gets its own nested binding. The private constructor is
 * reached only through bind; the inflate overloads build the view tree and then call it. bind
 * walks the ids in a fixed order, writing each into id before its lookup, and returns only when
 * every child was found, so no public field is null. The first missing id becomes the
 * NullPointerException message.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.presentation.common.customview.InfoChipsView;
import ru.galvofen.lifestyle.presentation.common.customview.PhotosView;
import ru.galvofen.lifestyle.presentation.common.customview.RelevantUserObjectivesView;
import ru.galvofen.lifestyle.presentation.common.customview.TextWithHintView;
import ru.galvofen.lifestyle.ui.view.LoadingView;
import ru.galvofen.lifestyle.ui.view.PrimaryLoadingButton;

public final class FragmentTrainerDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PrimaryLoadingButton appointmentButton;

  public final InfoChipsView chipsView;

  public final RecyclerView contentRecycler;

  public final MaterialTextView enrollmentUnavailableHintText;

  public final MaterialTextView expandText;

  public final LoadingView loadingView;

  public final MaterialTextView presentationDescriptionText;

  public final MaterialTextView presentationSectionTitleText;

  public final RelevantUserObjectivesView relevantObjectivesView;

  public final ScrollView scrollView;

  public final MaterialToolbar toolbar;

  public final TextWithHintView obriVioTextWithHint;

  /**
   * This is not a view but the nested binding of an included layout. It is built from the view
   * found under the trainerDirectionsPromotionLayout id, and that layout's views are reached
   * through its own fields.
   */
  public final LayoutTrainerDirectionsHintBinding trainerDirectionsPromotionLayout;

  public final MaterialTextView trainerName;

  public final PhotosView trainerPhotoView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentTrainerDetailsBinding(ConstraintLayout rootView,
      PrimaryLoadingButton appointmentButton, InfoChipsView chipsView, RecyclerView contentRecycler,
      MaterialTextView enrollmentUnavailableHintText, MaterialTextView expandText,
      LoadingView loadingView, MaterialTextView presentationDescriptionText,
      MaterialTextView presentationSectionTitleText, RelevantUserObjectivesView relevantObjectivesView,
      ScrollView scrollView, MaterialToolbar toolbar, TextWithHintView obriVioTextWithHint,
      LayoutTrainerDirectionsHintBinding trainerDirectionsPromotionLayout,
      MaterialTextView trainerName, PhotosView trainerPhotoView) {
    this.rootView = rootView;
    this.appointmentButton = appointmentButton;
    this.chipsView = chipsView;
    this.contentRecycler = contentRecycler;
    this.enrollmentUnavailableHintText = enrollmentUnavailableHintText;
    this.expandText = expandText;
    this.loadingView = loadingView;
    this.presentationDescriptionText = presentationDescriptionText;
    this.presentationSectionTitleText = presentationSectionTitleText;
    this.relevantObjectivesView = relevantObjectivesView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.obriVioTextWithHint = obriVioTextWithHint;
    this.trainerDirectionsPromotionLayout = trainerDirectionsPromotionLayout;
    this.trainerName = trainerName;
    this.trainerPhotoView = trainerPhotoView;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout after the cast in bind.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTrainerDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; the one-argument overload depends on
   * that.
   */
  public static FragmentTrainerDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so this returns the layout root rather than parent.
    // Attaching, if asked, happens before bind, which searches from root either way.
    View root = inflater.inflate(LayoutIds.fragment_trainer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTrainerDetailsBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is overwritten before every lookup so that a break leaves the failing id in it. The
      // order of these steps decides which id is reported when several views are missing.
      id = ResourceIds.appointmentButton;
      PrimaryLoadingButton appointmentButton = (PrimaryLoadingButton) ViewBindings.findChildViewById(id, rootView);
      if (appointmentButton == null) {
        break missingId;
      }

      id = ResourceIds.chipsView;
      InfoChipsView chipsView = (InfoChipsView) ViewBindings.findChildViewById(id, rootView);
      if (chipsView == null) {
        break missingId;
      }

      id = ResourceIds.contentRecycler;
      RecyclerView contentRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (contentRecycler == null) {
        break missingId;
      }

      id = ResourceIds.enrollmentUnavailableHintText;
      MaterialTextView enrollmentUnavailableHintText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (enrollmentUnavailableHintText == null) {
        break missingId;
      }

      id = ResourceIds.expandText;
      MaterialTextView expandText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (expandText == null) {
        break missingId;
      }

      id = ResourceIds.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.presentationDescriptionText;
      MaterialTextView presentationDescriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (presentationDescriptionText == null) {
        break missingId;
      }

      id = ResourceIds.presentationSectionTitleText;
      MaterialTextView presentationSectionTitleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (presentationSectionTitleText == null) {
        break missingId;
      }

      id = ResourceIds.relevantObjectivesView;
      RelevantUserObjectivesView relevantObjectivesView = (RelevantUserObjectivesView) ViewBindings.findChildViewById(id, rootView);
      if (relevantObjectivesView == null) {
        break missingId;
      }

      id = ResourceIds.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.obriVioTextWithHint;
      TextWithHintView obriVioTextWithHint = (TextWithHintView) ViewBindings.findChildViewById(id, rootView);
      if (obriVioTextWithHint == null) {
        break missingId;
      }

      id = ResourceIds.trainerDirectionsPromotionLayout;
      // Fetched as a plain View without a cast, because its inner views are resolved by the nested
      // binding below, not here.
      View trainerDirectionsPromotionLayout = ViewBindings.findChildViewById(id, rootView);
      if (trainerDirectionsPromotionLayout == null) {
        break missingId;
      }
      // The nested bind runs its own checks; if it throws, the exception leaves this method
      // directly and skips the missing-id message below. It runs before trainerName and
      // trainerPhotoView are checked, so a broken include is reported even when those two are
      // missing as well.
      LayoutTrainerDirectionsHintBinding binding_trainerDirectionsPromotionLayout = LayoutTrainerDirectionsHintBinding.bind(trainerDirectionsPromotionLayout);

      id = ResourceIds.trainerName;
      MaterialTextView trainerName = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (trainerName == null) {
        break missingId;
      }

      id = ResourceIds.trainerPhotoView;
      PhotosView trainerPhotoView = (PhotosView) ViewBindings.findChildViewById(id, rootView);
      if (trainerPhotoView == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw included view, for the
      // trainerDirectionsPromotionLayout argument. The root cast requires a ConstraintLayout at
      // the top of the layout.
      return new FragmentTrainerDetailsBinding((ConstraintLayout) rootView, appointmentButton,
          chipsView, contentRecycler, enrollmentUnavailableHintText, expandText, loadingView,
          presentationDescriptionText, presentationSectionTitleText, relevantObjectivesView,
          scrollView, toolbar, obriVioTextWithHint, binding_trainerDirectionsPromotionLayout,
          trainerName, trainerPhotoView);
    }
    // For example, if expandText alone is absent, id still holds ResourceIds.expandText from its
    // step, and the message ends with that resource's full package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
