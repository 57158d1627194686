/*
 * Gives typed access to the service groups list layout: an empty-content view, a loading view, a
 * RecyclerView and a toolbar. inflate inflates LayoutIds.fragment_appointment_service_groups and
 * calls bind. bind finds the four children by id in order and builds the binding, or throws a
 * NullPointerException naming the first id it could not find.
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

import com.google.android.material.appbar.MaterialToolbar;

import ru.galvofen.lifestyle.ui.view.EmptyContentView;
import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class FragmentAppointmentServiceGroupsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyContentView emptyContentView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView serviceGroupsRecycler;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; bind supplies views it has already checked for null.
   */
  private FragmentAppointmentServiceGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyContentView emptyContentView, @NonNull LoadingView loadingView,
      @NonNull RecyclerView serviceGroupsRecycler, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyContentView = emptyContentView;
    this.loadingView = loadingView;
    this.serviceGroupsRecycler = serviceGroupsRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentServiceGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentServiceGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens below when requested, and
    // then parent must not be null.
    View root = inflater.inflate(LayoutIds.fragment_appointment_service_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach, so a missing child throws with root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentServiceGroupsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still naming that view; the return is reached only when all
    // four were found. With loadingView and toolbar both missing, loadingView is reported because
    // it is looked up first.
    missingId: {
      id = ResourceIds.emptyContentView;
      EmptyContentView emptyContentView = (EmptyContentView) ViewBindings.findChildViewById(id, rootView);
      if (emptyContentView == null) {
        break missingId;
      }

      id = ResourceIds.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.serviceGroupsRecycler;
      RecyclerView serviceGroupsRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (serviceGroupsRecycler == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself is cast without a lookup and throws ClassCastException if it is not a
      // ConstraintLayout.
      return new FragmentAppointmentServiceGroupsBinding((ConstraintLayout) rootView,
          emptyContentView, loadingView, serviceGroupsRecycler, toolbar);
    }
    // Resolves the leftover id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
