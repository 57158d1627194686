/*
 * Binds sixteen views of one layout into public final fields: a ConstraintLayout Group and
 * Barrier, a custom progress view, five Material buttons, five Material text views, a custom price
 * view and two images. bind looks them up in a fixed order, the same as the constructor's
 * parameters, and throws NullPointerException naming the first id not found, so a binding exists
 * only when every view is present. inflate attaches the view_group_training layout to a parent and
 * binds that parent, so getRoot returns the parent.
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.presentation.common.customview.PriceWithStatusView;
import ru.galvofen.lifestyle.ui.view.WorldClassProgressView;

/** Bindings for {@code view_group_training.xml}. */
public final class ViewSelroToBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Group; a visibility change on it is applied to each view it references.
   */
  @NonNull
  public final Group availablePlacesGroup;

  @NonNull
  public final WorldClassProgressView loadingView;

  /**
   * A ConstraintLayout Barrier, a helper whose position follows the views it references; it is
   * looked up and null-checked like any other view.
   */
  @NonNull
  public final Barrier mainContentBarrier;

  @NonNull
  public final MaterialButton notifyAboutStartButton;

  @NonNull
  public final MaterialTextView placeWithTrainerNameText;

  @NonNull
  public final ImageView trainingAvailablePlacesImage;

  @NonNull
  public final MaterialTextView trainingAvailablePlacesText;

  @NonNull
  public final MaterialButton trainingCancelEnrollmentButton;

  @NonNull
  public final MaterialButton trainingEnrollmentButton;

  /**
   * bind casts the view under this id to MaterialButton, so the layout must declare that class or
   * a subclass there.
   */
  @NonNull
  public final MaterialButton trainingEnrollmentStatus;

  @NonNull
  public final ShapeableImageView trainingImage;

  @NonNull
  public final MaterialTextView trainingNameText;

  @NonNull
  public final MaterialButton trainingPaymentButton;

  /**
   * The cast in bind requires the view under this id to be a PriceWithStatusView from the
   * project's presentation package.
   */
  @NonNull
  public final PriceWithStatusView trainingPriceWithPaymentStatus;

  @NonNull
  public final MaterialTextView trainingStatusText;

  @NonNull
  public final MaterialTextView trainingTimeText;

  /**
   * Takes sixteen views in the same order bind finds them; with five MaterialButton and five
   * MaterialTextView parameters, an argument swap among them would compile and silently bind the
   * wrong views.
   */
  private ViewSelroToBinding(@NonNull View rootView,
      @NonNull Group availablePlacesGroup, @NonNull WorldClassProgressView loadingView,
      @NonNull Barrier mainContentBarrier, @NonNull MaterialButton notifyAboutStartButton,
      @NonNull MaterialTextView placeWithTrainerNameText,
      @NonNull ImageView trainingAvailablePlacesImage,
      @NonNull MaterialTextView trainingAvailablePlacesText,
      @NonNull MaterialButton trainingCancelEnrollmentButton,
      @NonNull MaterialButton trainingEnrollmentButton,
      @NonNull MaterialButton trainingEnrollmentStatus,
      @NonNull ShapeableImageView trainingImage, @NonNull MaterialTextView trainingNameText,
      @NonNull MaterialButton trainingPaymentButton,
      @NonNull PriceWithStatusView trainingPriceWithPaymentStatus,
      @NonNull MaterialTextView trainingStatusText, @NonNull MaterialTextView trainingTimeText) {
    this.rootView = rootView;
    this.availablePlacesGroup = availablePlacesGroup;
    this.loadingView = loadingView;
    this.mainContentBarrier = mainContentBarrier;
    this.notifyAboutStartButton = notifyAboutStartButton;
    this.placeWithTrainerNameText = placeWithTrainerNameText;
    this.trainingAvailablePlacesImage = trainingAvailablePlacesImage;
    this.trainingAvailablePlacesText = trainingAvailablePlacesText;
    this.trainingCancelEnrollmentButton = trainingCancelEnrollmentButton;
    this.trainingEnrollmentButton = trainingEnrollmentButton;
    this.trainingEnrollmentStatus = trainingEnrollmentStatus;
    this.trainingImage = trainingImage;
    this.trainingNameText = trainingNameText;
    this.trainingPaymentButton = trainingPaymentButton;
    this.trainingPriceWithPaymentStatus = trainingPriceWithPaymentStatus;
    this.trainingStatusText = trainingStatusText;
    this.trainingTimeText = trainingTimeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelroToBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The constant is ResourceIds.available_places_group while the field is
      // availablePlacesGroup, so a search for this id must use the underscored form.
      id = ResourceIds.available_places_group;
      Group availablePlacesGroup = (Group) ViewBindings.findChildViewById(id, rootView);
      if (availablePlacesGroup == null) {
        break missingId;
      }

      id = ResourceIds.loadingView;
      // The cast to WorldClassProgressView means the view under ResourceIds.loadingView must be
      // that class or a subclass, else ClassCastException is thrown before the null check.
      WorldClassProgressView loadingView = (WorldClassProgressView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.mainContentBarrier;
      Barrier mainContentBarrier = (Barrier) ViewBindings.findChildViewById(id, rootView);
      if (mainContentBarrier == null) {
        break missingId;
      }

      id = ResourceIds.notifyAboutStartButton;
      MaterialButton notifyAboutStartButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (notifyAboutStartButton == null) {
        break missingId;
      }

      id = ResourceIds.placeWithTrainerNameText;
      MaterialTextView placeWithTrainerNameText =
          (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (placeWithTrainerNameText == null) {
        break missingId;
      }

      id = ResourceIds.trainingAvailablePlacesImage;
      ImageView trainingAvailablePlacesImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (trainingAvailablePlacesImage == null) {
        break missingId;
      }

      id = ResourceIds.trainingAvailablePlacesText;
      MaterialTextView trainingAvailablePlacesText =
          (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (trainingAvailablePlacesText == null) {
        break missingId;
      }

      id = ResourceIds.trainingCancelEnrollmentButton;
      MaterialButton trainingCancelEnrollmentButton =
          (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (trainingCancelEnrollmentButton == null) {
        break missingId;
      }

      id = ResourceIds.trainingEnrollmentButton;
      MaterialButton trainingEnrollmentButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (trainingEnrollmentButton == null) {
        break missingId;
      }

      id = ResourceIds.trainingEnrollmentStatus;
      MaterialButton trainingEnrollmentStatus = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (trainingEnrollmentStatus == null) {
        break missingId;
      }

      id = ResourceIds.trainingImage;
      ShapeableImageView trainingImage = (ShapeableImageView) ViewBindings.findChildViewById(id, rootView);
      if (trainingImage == null) {
        break missingId;
      }

      id = ResourceIds.trainingNameText;
      MaterialTextView trainingNameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (trainingNameText == null) {
        break missingId;
      }

      id = ResourceIds.trainingPaymentButton;
      MaterialButton trainingPaymentButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (trainingPaymentButton == null) {
        break missingId;
      }

      id = ResourceIds.trainingPriceWithPaymentStatus;
      PriceWithStatusView trainingPriceWithPaymentStatus =
          (PriceWithStatusView) ViewBindings.findChildViewById(id, rootView);
      if (trainingPriceWithPaymentStatus == null) {
        break missingId;
      }

      id = ResourceIds.trainingStatusText;
      MaterialTextView trainingStatusText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (trainingStatusText == null) {
        break missingId;
      }

      id = ResourceIds.trainingTimeText;
      MaterialTextView trainingTimeText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (trainingTimeText == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the arguments follow the constructor's
      // parameter order exactly.
      return new ViewSelroToBinding(rootView, availablePlacesGroup, loadingView,
          mainContentBarrier, notifyAboutStartButton, placeWithTrainerNameText,
          trainingAvailablePlacesImage, trainingAvailablePlacesText,
          trainingCancelEnrollmentButton, trainingEnrollmentButton, trainingEnrollmentStatus,
          trainingImage, trainingNameText, trainingPaymentButton, trainingPriceWithPaymentStatus,
          trainingStatusText, trainingTimeText);
    }
    // Example: if the first nine lookups succeed and trainingEnrollmentStatus is null, id equals
    // ResourceIds.trainingEnrollmentStatus, the message names that resource, and the remaining six
    // ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewSelroToBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is rejected here with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates LayoutIds.view_group_training, the file named in the class comment, into parent and
    // then binds parent, so the sixteen ids are searched from the parent.
    inflater.inflate(LayoutIds.view_group_training, parent);
    return bind(parent);
  }
}
