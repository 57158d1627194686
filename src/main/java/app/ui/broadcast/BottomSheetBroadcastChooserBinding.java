/*
 * Wraps the bottom-sheet layout so callers reach its root LinearLayout and its RecyclerView
 * through typed fields instead of repeated lookups. Both inflate methods inflate the layout
 * unattached and hand the root to bind. bind finds the RecyclerView by ID and builds the binding,
 * or throws if that view is absent.
 */
package app.ui.broadcast;

import androidx.viewbinding.ViewBinding;
import app.binding.support.ViewBindings;
import app.resources3.LayoutIds;
import app.res2.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** View binding for the online broadcast chooser bottom sheet layout. */
@SuppressWarnings("all")
public final class BottomSheetBroadcastChooserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** {@code R.id.broadcastsRecycler} */
  @NonNull
  public final RecyclerView broadcasts;

  public BottomSheetBroadcastChooserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView broadcasts) {
    this.rootView = rootView;
    this.broadcasts = broadcasts;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBroadcastChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBroadcastChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout parameters and
    // the addView below does any attaching. With attachToParent true, parent must be non-null or
    // addView fails with a NullPointerException.
    View root = inflater.inflate(LayoutIds.bottom_sheet_online_obrotix_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBroadcastChooserBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and reports its ID.
    int id;
    missingId: {
      id = ViewIds.broadcastsRecycler;
      RecyclerView broadcasts = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (broadcasts == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BottomSheetBroadcastChooserBinding((LinearLayout) rootView, broadcasts);
    }
    // id still holds the ID whose lookup failed, so the message carries that view's resource name;
    // callers therefore never receive a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
