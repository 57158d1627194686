/*
 * Binds the objectives bottom sheet layout to typed fields for its chip filter and its objectives
 * list. Callers either inflate a fresh copy or call bind on a root they already hold. Both paths
 * end in bind, which resolves each required child by id before constructing the binding. If a
 * required view is absent, the result is an exception rather than a partial binding.
 */
package app.databinding;

import app.binding.support.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import ru.galvofen.lifestyle.ui.view.ChipsView;

/**
 * A view binding for view 'bottom_sheet_objectives.xml'.
 */
public final class BottomSheetObjectivesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChipsView filterView;

  @NonNull
  public final RecyclerView objectivesRecyclerView;

  public BottomSheetObjectivesBinding(@NonNull LinearLayout rootView,
      @NonNull ChipsView filterView, @NonNull RecyclerView objectivesRecyclerView) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.objectivesRecyclerView = objectivesRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run filter, title, list in that order; a layout missing both the title and the list
   * reports only the title, because the first null breaks out.
   */
  @NonNull
  public static BottomSheetObjectivesBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the return proves every id resolved; any break skips it and falls to the error path
    // with id set to the culprit.
    missingId: {
      id = ViewIds.filter_view;
      ChipsView filterView = ViewBindings.findChildViewById(id, rootView);
      if (filterView == null) {
        break missingId;
      }

      id = ViewIds.objective_title;
      MaterialTextView objectiveTitle = ViewBindings.findChildViewById(id, rootView);
      if (objectiveTitle == null) {
        break missingId;
      }

      id = ViewIds.objectives_recycler_view;
      RecyclerView objectivesRecyclerView = ViewBindings.findChildViewById(id, rootView);
      if (objectivesRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with ClassCastException after all child lookups have passed.
      return new BottomSheetObjectivesBinding((LinearLayout) rootView, filterView,
          objectivesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BottomSheetObjectivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetObjectivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, yet parent still
    // supplies layout params; with attachToParent true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(LayoutIds.bottom_sheet_objectives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
