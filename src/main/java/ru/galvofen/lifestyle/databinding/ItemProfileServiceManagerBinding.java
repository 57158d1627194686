/*
 * Gives typed access to the service-manager item layout: its ConstraintLayout root plus six
 * children, among them an error block, a loading view, a name label, a photo and an unread
 * indicator. Inflate creates the layout and forwards the root to bind. Bind resolves each child by
 * id in declaration order, then either builds the instance or throws with the resource name of the
 * first child it could not find. All fields are final, and priorityServiceLayout is the root
 * itself rather than a looked-up child.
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.presentation.common.customview.ErrorBlockView;
import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class ItemProfileServiceManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorBlockView errorView;

  @NonNull
  public final LinearLayout priorityService;

  /**
   * Same object as the root returned by getRoot; bind takes it from the root instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout priorityServiceLayout;

  @NonNull
  public final LoadingView priorityServiceLoadingView;

  @NonNull
  public final MaterialTextView serviceManagerName;

  @NonNull
  public final ImageView serviceManagerPhoto;

  @NonNull
  public final ShapeableImageView unreadIndicatorImg;

  /**
   * Private, and reached only from bind once all six lookups are non-null.
   */
  private ItemProfileServiceManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorBlockView errorView, @NonNull LinearLayout priorityService,
      @NonNull ConstraintLayout priorityServiceLayout,
      @NonNull LoadingView priorityServiceLoadingView,
      @NonNull MaterialTextView serviceManagerName, @NonNull ImageView serviceManagerPhoto,
      @NonNull ShapeableImageView unreadIndicatorImg) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.priorityService = priorityService;
    this.priorityServiceLayout = priorityServiceLayout;
    this.priorityServiceLoadingView = priorityServiceLoadingView;
    this.serviceManagerName = serviceManagerName;
    this.serviceManagerPhoto = serviceManagerPhoto;
    this.unreadIndicatorImg = unreadIndicatorImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root carries no parent-specific layout params and is not
   * attached.
   */
  @NonNull
  public static ItemProfileServiceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileServiceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflate would otherwise return the parent instead
    // of the layout root that bind expects. Attaching happens separately below.
    View root = inflater.inflate(LayoutIds.item_profile_service_manager, parent, false);
    // A true flag requires a non-null parent, since addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileServiceManagerBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so a break leaves it pointing at the absent view.
    int id;
    missingId: {
      id = ResourceIds.errorView;
      // If a view has this id but is not an ErrorBlockView, the cast throws ClassCastException
      // rather than the missing-id exception.
      ErrorBlockView errorView = (ErrorBlockView) ViewBindings.findChildViewById(id, rootView);
      if (errorView == null) {
        break missingId;
      }

      id = ResourceIds.priorityService;
      LinearLayout priorityService = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (priorityService == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id keeps its previous value and this step cannot
      // trigger the missing-id path.
      ConstraintLayout priorityServiceLayout = (ConstraintLayout) rootView;

      id = ResourceIds.priorityServiceLoadingView;
      LoadingView priorityServiceLoadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (priorityServiceLoadingView == null) {
        break missingId;
      }

      id = ResourceIds.serviceManagerName;
      MaterialTextView serviceManagerName = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (serviceManagerName == null) {
        break missingId;
      }

      id = ResourceIds.serviceManagerPhoto;
      ImageView serviceManagerPhoto = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (serviceManagerPhoto == null) {
        break missingId;
      }

      id = ResourceIds.unreadIndicatorImg;
      ShapeableImageView unreadIndicatorImg = (ShapeableImageView) ViewBindings.findChildViewById(id, rootView);
      if (unreadIndicatorImg == null) {
        break missingId;
      }

      return new ItemProfileServiceManagerBinding((ConstraintLayout) rootView, errorView,
          priorityService, priorityServiceLayout, priorityServiceLoadingView, serviceManagerName,
          serviceManagerPhoto, unreadIndicatorImg);
    }
    // Resolves the recorded id to its resource name for the message. For example, if only
    // serviceManagerPhoto is absent, the message names serviceManagerPhoto's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
