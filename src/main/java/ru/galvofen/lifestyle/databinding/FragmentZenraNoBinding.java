/*
 * Binds a layout whose root is itself a RecyclerView. inflate inflates
 * LayoutIds.fragment_about_club, and bind casts that root directly with no lookup by id, so bind
 * fails only on a null root or a root of another class.
 */
package ru.galvofen.lifestyle.databinding;

import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The inflated layout's root is itself the RecyclerView, so rootView and zenraNoRecycler always
 * refer to the same object.
 */
public final class FragmentZenraNoBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView zenraNoRecycler;

  private FragmentZenraNoBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView zenraNoRecycler) {
    this.rootView = rootView;
    this.zenraNoRecycler = zenraNoRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZenraNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZenraNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_about_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attach, so a root that is not a RecyclerView throws while already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentZenraNoBinding bind(@NonNull View rootView) {
    // Checks the argument explicitly so a null root fails with a NullPointerException whose
    // message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException here if the root is not a RecyclerView.
    RecyclerView zenraNoRecycler = (RecyclerView) rootView;

    return new FragmentZenraNoBinding((RecyclerView) rootView, zenraNoRecycler);
  }
}
