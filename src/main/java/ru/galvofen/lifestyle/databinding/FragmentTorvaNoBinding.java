/*
 * Binds the views of the fragment_unpaid_services layout into one object with typed, final fields.
 * Callers can then reach the refresh layout, empty view, loading view, confirm button, select-all
 * text, list and toolbar without repeated lookups. Either inflate overload builds the view tree
 * and passes its root to bind, which finds each child by id and only then calls the private
 * constructor. bind can also be called on a tree that was inflated elsewhere. A binding exists
 * only if all seven children were found, and each field is set once and never changes.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import androidx.viewbinding.ViewBinding;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.ui.view.EmptyContentView;
import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class FragmentTorvaNoBinding implements ViewBinding {
  /**
   * Root of the layout tree; bind fills it by casting the given root to ConstraintLayout, so a
   * layout with another root type fails with ClassCastException at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout contentRefreshLayout;

  @NonNull
  public final EmptyContentView emptyServicesView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final MaterialButton paymentConfirmButton;

  @NonNull
  public final MaterialTextView selectAllServicesText;

  @NonNull
  public final RecyclerView servicesRecycler;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentTorvaNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout contentRefreshLayout,
      @NonNull EmptyContentView emptyServicesView, @NonNull LoadingView loadingView,
      @NonNull MaterialButton paymentConfirmButton, @NonNull MaterialTextView selectAllServicesText,
      @NonNull RecyclerView servicesRecycler, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentRefreshLayout = contentRefreshLayout;
    this.emptyServicesView = emptyServicesView;
    this.loadingView = loadingView;
    this.paymentConfirmButton = paymentConfirmButton;
    this.selectAllServicesText = selectAllServicesText;
    this.servicesRecycler = servicesRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTorvaNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTorvaNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that fit the parent without
    // adding the view. Attaching is done in the next step, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(LayoutIds.fragment_unpaid_services, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTorvaNoBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this block. The checks run in field order, so only the
    // first missing view is reported: if both loadingView and toolbar are absent, the message
    // names loadingView.
    missingId: {
      id = ResourceIds.contentRefreshLayout;
      // The cast throws ClassCastException if a view with this id exists but is of another type; a
      // null result passes through the cast and is caught by the check below.
      SwipeRefreshLayout contentRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(id, rootView);
      if (contentRefreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.emptyServicesView;
      EmptyContentView emptyServicesView = (EmptyContentView) ViewBindings.findChildViewById(id, rootView);
      if (emptyServicesView == null) {
        break missingId;
      }

      id = ResourceIds.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.paymentConfirmButton;
      MaterialButton paymentConfirmButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (paymentConfirmButton == null) {
        break missingId;
      }

      id = ResourceIds.selectAllServicesText;
      MaterialTextView selectAllServicesText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (selectAllServicesText == null) {
        break missingId;
      }

      id = ResourceIds.servicesRecycler;
      RecyclerView servicesRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (servicesRecycler == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new FragmentTorvaNoBinding((ConstraintLayout) rootView, contentRefreshLayout,
          emptyServicesView, loadingView, paymentConfirmButton, selectAllServicesText,
          servicesRecycler, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
