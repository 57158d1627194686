/*
 * Binds the fragment_cards_price_list layout: inflate builds the tree and passes its root to bind.
 * bind requires the loading view, the prices list and the toolbar, and keeps all three with the
 * ConstraintLayout root. Otherwise it throws naming the first absent ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import app.binding.support.ViewBindings;
import app.resources14.LayoutIds;
import app.resources14.ViewIds;

import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class CardsPriceListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView pricesRecycler;

  @NonNull
  public final MaterialToolbar toolbar;

  public CardsPriceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView loadingView, @NonNull RecyclerView pricesRecycler,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.pricesRecycler = pricesRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardsPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardsPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a parent only lends layout parameters. attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.fragment_cards_price_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardsPriceListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Checks run loadingView, prices_recycler, then toolbar; if the last two are both absent, the
    // message names prices_recycler.
    missingId: {
      id = ViewIds.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      // The ID is prices_recycler while the field is pricesRecycler.
      id = ViewIds.prices_recycler;
      RecyclerView pricesRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (pricesRecycler == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; any other root type throws ClassCastException.
      return new CardsPriceListBinding((ConstraintLayout) rootView, loadingView, pricesRecycler,
          toolbar);
    }
    // id holds the ID of the failed lookup, rendered by getResourceName as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
