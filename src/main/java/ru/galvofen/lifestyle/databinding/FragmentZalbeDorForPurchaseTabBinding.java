/*
 * Holds typed references to an empty-content view, a ChipsView stored as filterView, a loading
 * view and a RecyclerView inside a ConstraintLayout root. inflate produces the view tree and calls
 * bind, which checks the four children in that field order and throws on the first missing one, so
 * every public field of a built instance is non-null. The instance does not change after
 * construction.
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
import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class FragmentZalbeDorForPurchaseTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyContentView emptyContentView;

  @NonNull
  public final ChipsView filterView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView zalbeDorRecycler;

  /**
   * Called only by bind, with the arguments in field order.
   */
  private FragmentZalbeDorForPurchaseTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyContentView emptyContentView, @NonNull ChipsView filterView,
      @NonNull LoadingView loadingView, @NonNull RecyclerView zalbeDorRecycler) {
    this.rootView = rootView;
    this.emptyContentView = emptyContentView;
    this.filterView = filterView;
    this.loadingView = loadingView;
    this.zalbeDorRecycler = zalbeDorRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZalbeDorForPurchaseTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZalbeDorForPurchaseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; attaching, if asked for, is done by addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_service_sets_for_purchase_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZalbeDorForPurchaseTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The block is left either by the return at its end or by a break; only the break path reaches
    // the throw, with id left at the failed lookup.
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

      id = ResourceIds.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.zalbeDorRecycler;
      RecyclerView zalbeDorRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (zalbeDorRecycler == null) {
        break missingId;
      }

      return new FragmentZalbeDorForPurchaseTabBinding((ConstraintLayout) rootView,
          emptyContentView, filterView, loadingView, zalbeDorRecycler);
    }
    // Example: with emptyContentView and filterView present and loadingView absent, the message
    // carries loadingView's resource name and zalbeDorRecycler is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
