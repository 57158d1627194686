package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A view binding class for the layout R.layout.bottom_sheet_online_obrotix_chooser.
 */
public final class BottomSheetOnlineBroadcastChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView broadcastsRecycler;

  @NonNull
  public final LinearLayout confirmationLayout;

  private BottomSheetOnlineBroadcastChooserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView broadcastsRecycler, @NonNull LinearLayout confirmationLayout) {
    this.rootView = rootView;
    this.broadcastsRecycler = broadcastsRecycler;
    this.confirmationLayout = confirmationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates BottomSheetOnlineBroadcastChooserBinding.
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return The inflated BottomSheetOnlineBroadcastChooserBinding.
   */
  @NonNull
  public static BottomSheetOnlineBroadcastChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates BottomSheetOnlineBroadcastChooserBinding.
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The view group to which the new view is to be added.
   * @param attachToParent Whether the inflated view should be added to the view group.
   * @return The inflated BottomSheetOnlineBroadcastChooserBinding.
   */
  @NonNull
  public static BottomSheetOnlineBroadcastChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is this layout's top view. The parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(LayoutIds.bottom_sheet_online_obrotix_chooser, parent, false);
    // Passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds R.layout.bottom_sheet_online_obrotix_chooser to BottomSheetOnlineBroadcastChooserBinding.
   * @param rootView The view to bind to.
   * @return A BottomSheetOnlineBroadcastChooserBinding implementation.
   */
  @NonNull
  public static BottomSheetOnlineBroadcastChooserBinding bind(@NonNull View rootView) {
    int id;
    // broadcastsRecycler is the only child looked up. The exception below can therefore only ever
    // name that id.
    missingId: {
      id = ResourceIds.broadcastsRecycler;
      RecyclerView broadcastsRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (broadcastsRecycler == null) {
        break missingId;
      }

      // confirmationLayout is the root cast, not a child lookup. It never triggers the
      // missing-view path, and it is the same object getRoot() returns.
      LinearLayout confirmationLayout = (LinearLayout) rootView;

      // The root is passed twice, once as rootView and once through confirmationLayout.
      return new BottomSheetOnlineBroadcastChooserBinding((LinearLayout) rootView,
          broadcastsRecycler, confirmationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
