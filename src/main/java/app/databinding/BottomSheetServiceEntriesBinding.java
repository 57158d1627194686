/*
 * Exposes the service entries bottom sheet as a binding with its entry list and its error layout.
 * inflate creates the view tree from the layout resource and delegates to bind. bind walks a fixed
 * list of ids and builds the binding only after every one resolves. On the first absent view it
 * throws a NullPointerException carrying that view's resource name, so a layout edit that drops an
 * id fails at bind time instead of later.
 */
package app.databinding;

import app.binding.support.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * A view binding for view 'bottom_sheet_service_entries.xml'.
 */
public final class BottomSheetServiceEntriesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView entriesRecyclerView;

  @NonNull
  public final LinearLayout errorLayout;

  public BottomSheetServiceEntriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView entriesRecyclerView, @NonNull LinearLayout errorLayout) {
    this.rootView = rootView;
    this.entriesRecyclerView = entriesRecyclerView;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Five ids are required; every one is checked in order: list, error description, error image,
   * error layout, error title. The first null ends the search, so the reported name depends on
   * that order.
   */
  @NonNull
  public static BottomSheetServiceEntriesBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label keeps the last assigned id, which is exactly the lookup that
    // failed; the code after the block runs only on failure.
    missingId: {
      id = ViewIds.entries_recycler_view;
      RecyclerView entriesRecyclerView = ViewBindings.findChildViewById(id, rootView);
      if (entriesRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.error_description;
      MaterialTextView errorDescription = ViewBindings.findChildViewById(id, rootView);
      if (errorDescription == null) {
        break missingId;
      }

      id = ViewIds.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(id, rootView);
      if (errorImage == null) {
        break missingId;
      }

      id = ViewIds.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(id, rootView);
      if (errorLayout == null) {
        break missingId;
      }

      id = ViewIds.error_title;
      MaterialTextView errorTitle = ViewBindings.findChildViewById(id, rootView);
      if (errorTitle == null) {
        break missingId;
      }

      // Only the root cast remains after the lookups; if the layout's top element is not a
      // LinearLayout this throws ClassCastException instead of the missing-view exception.
      return new BottomSheetServiceEntriesBinding((LinearLayout) rootView, entriesRecyclerView,
          errorLayout);
    }
    // getResourceName maps the id back to its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BottomSheetServiceEntriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetServiceEntriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value while parent still shapes its layout
    // params; attaching afterwards with addView requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(LayoutIds.bottom_sheet_service_entries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
