/*
 * Holds typed references to the views of one layout, whose root must be a ConstraintLayout
 * containing a RecyclerView and a MaterialToolbar. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by resource id and casts it, then either builds the
 * binding through the private constructor or throws, naming the first id it could not find.
 * Instances are only made through bind, so every field is set once and is non-null.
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

public final class FragmentPackageServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView packageServicesRecycler;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentPackageServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView packageServicesRecycler, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.packageServicesRecycler = packageServicesRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own top view rather than the
    // parent, and parent only supplies layout params; attaching happens separately below.
    View root = inflater.inflate(LayoutIds.fragment_package_services, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here, so a
      // caller asking to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageServicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.packageServicesRecycler;
      RecyclerView packageServicesRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (packageServicesRecycler == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentPackageServicesBinding((ConstraintLayout) rootView, packageServicesRecycler, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its readable resource name so the message says which
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
