/*
 * Binds the trainers bottom sheet layout to a typed holder for its chip filter and trainer list.
 * Both inflate overloads end in bind, which checks the required children by id and builds the
 * binding. When a required child is missing, bind throws with that child's resource name. The
 * fields are final and the root is returned unchanged by getRoot.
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
 * A view binding for view 'bottom_sheet_trainers.xml'.
 */
public final class BottomSheetTrainersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChipsView filterView;

  @NonNull
  public final RecyclerView trainersRecyclerView;

  public BottomSheetTrainersBinding(@NonNull LinearLayout rootView,
      @NonNull ChipsView filterView, @NonNull RecyclerView trainersRecyclerView) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.trainersRecyclerView = trainersRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Checks filter, list, then title; the first view not found decides which name appears in the
   * exception, even if later ones are also missing.
   */
  @NonNull
  public static BottomSheetTrainersBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, it still identifies the failing
    // view for the message below.
    missingId: {
      id = ViewIds.filter_view;
      ChipsView filterView = ViewBindings.findChildViewById(id, rootView);
      if (filterView == null) {
        break missingId;
      }

      id = ViewIds.trainers_recycler_view;
      RecyclerView trainersRecyclerView = ViewBindings.findChildViewById(id, rootView);
      if (trainersRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.trainers_title;
      MaterialTextView trainersTitle = ViewBindings.findChildViewById(id, rootView);
      if (trainersTitle == null) {
        break missingId;
      }

      // Construction happens only when all three lookups succeeded; the cast to LinearLayout
      // assumes the layout's root element has that type and throws ClassCastException otherwise.
      return new BottomSheetTrainersBinding((LinearLayout) rootView, filterView,
          trainersRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BottomSheetTrainersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTrainersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but attachToParent false, so it returns the new
    // root; the manual addView then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.bottom_sheet_trainers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
