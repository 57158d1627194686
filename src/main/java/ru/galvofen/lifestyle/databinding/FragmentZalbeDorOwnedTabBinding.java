/*
 * Holds typed references to an empty-content view, a ChipsView and a RecyclerView inside a
 * ConstraintLayout root. inflate builds the tree and calls bind, which needs all three children
 * and throws otherwise, so a built instance has no null fields. Unlike the for-purchase tab
 * binding, it has no loading view.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.galvofen.lifestyle.ui.view.ChipsView;
import ru.galvofen.lifestyle.ui.view.EmptyContentView;

public final class FragmentZalbeDorOwnedTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyContentView emptyContentView;

  @NonNull
  public final ChipsView filterView;

  @NonNull
  public final RecyclerView zalbeDorRecycler;

  /**
   * Private; bind supplies every argument after its null check.
   */
  private FragmentZalbeDorOwnedTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyContentView emptyContentView, @NonNull ChipsView filterView,
      @NonNull RecyclerView zalbeDorRecycler) {
    this.rootView = rootView;
    this.emptyContentView = emptyContentView;
    this.filterView = filterView;
    this.zalbeDorRecycler = zalbeDorRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZalbeDorOwnedTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZalbeDorOwnedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false; the addView below is the only attach and needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.fragment_service_sets_owned_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZalbeDorOwnedTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The three lookups run emptyContentView, filterView, zalbeDorRecycler; after a break, id
    // holds the one that returned null.
    missingId: {
      id = ResourceIds.emptyContentView;
      EmptyContentView emptyContentView = (EmptyContentView) ViewBindings.findChildViewById(id, rootView);
      if (emptyContentView == null) {
        break missingId;
      }

      id = ResourceIds.filterView;
      ChipsView filterView = (ChipsView) ViewBindings.findChildViewById(id, rootView);
      if (filterView == null) {
        break missingId;
      }

      id = ResourceIds.zalbeDorRecycler;
      RecyclerView zalbeDorRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (zalbeDorRecycler == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found.
      return new FragmentZalbeDorOwnedTabBinding((ConstraintLayout) rootView, emptyContentView,
          filterView, zalbeDorRecycler);
    }
    // Example: if only zalbeDorRecycler is absent, the first two lookups pass and the message
    // names ResourceIds.zalbeDorRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
