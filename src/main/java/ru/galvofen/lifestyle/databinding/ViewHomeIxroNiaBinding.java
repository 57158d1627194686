/*
 * Binds the view_home_starter_package layout, whose root view is itself the recycler, so no child
 * lookup is needed. Both rootView and ixroNiaItemsRecycler refer to the same object. inflate
 * creates the view unattached, optionally adds it to parent, then binds it.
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

public final class ViewHomeIxroNiaBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView ixroNiaItemsRecycler;

  private ViewHomeIxroNiaBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView ixroNiaItemsRecycler) {
    this.rootView = rootView;
    this.ixroNiaItemsRecycler = ixroNiaItemsRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeIxroNiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeIxroNiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.view_home_starter_package, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it. The
    // one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeIxroNiaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RecyclerView; nothing else about the
    // view is checked.
    RecyclerView ixroNiaItemsRecycler = (RecyclerView) rootView;

    return new ViewHomeIxroNiaBinding((RecyclerView) rootView,
        ixroNiaItemsRecycler);
  }
}
