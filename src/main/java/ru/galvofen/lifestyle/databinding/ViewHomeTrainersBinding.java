/*
 * Binds the view_home_trainers layout, whose root is the recycler itself. rootView and
 * trainersRecycler are the same object, so bind does no child lookups. inflate inflates the view
 * unattached, optionally adds it to parent, then binds it.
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

public final class ViewHomeTrainersBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView trainersRecycler;

  private ViewHomeTrainersBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView trainersRecycler) {
    this.rootView = rootView;
    this.trainersRecycler = trainersRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTrainersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTrainersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.view_home_trainers, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeTrainersBinding bind(@NonNull View rootView) {
    // The explicit null check names "rootView" in the exception. After it, the cast is the only
    // check and fails with ClassCastException for any root that is not a RecyclerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView trainersRecycler = (RecyclerView) rootView;

    return new ViewHomeTrainersBinding((RecyclerView) rootView, trainersRecycler);
  }
}
