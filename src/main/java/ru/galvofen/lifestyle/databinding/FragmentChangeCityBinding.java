/*
 * Binds the fragment_change_city layout: inflate builds it and bind looks up a RecyclerView, a
 * WorldClassProgressView and a MaterialToolbar by id under a ConstraintLayout root. The three
 * lookups run in that order, and the first one that finds nothing aborts with an exception naming
 * its id, so a returned binding never has a null field.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import ru.galvofen.lifestyle.ui.view.WorldClassProgressView;

public final class FragmentChangeCityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView citiesRecyclerView;

  public final WorldClassProgressView progressBar;

  public final MaterialToolbar toolbar;

  private FragmentChangeCityBinding(ConstraintLayout rootView,
      RecyclerView citiesRecyclerView, WorldClassProgressView progressBar,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.citiesRecyclerView = citiesRecyclerView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentChangeCityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it; the inflater
   * itself never attaches.
   */
  public static FragmentChangeCityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_change_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChangeCityBinding bind(View rootView) {
    int id;
    // id tracks the current lookup so the code after this block can name whichever view was
    // missing. For example, if only the toolbar is absent, the first two lookups succeed, id ends
    // as ResourceIds.toolbar, and that resource's name is reported.
    missingId: {
      id = ResourceIds.citiesRecyclerView;
      RecyclerView citiesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (citiesRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      WorldClassProgressView progressBar =
          (WorldClassProgressView) ViewBindings.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; the cast happens only after the three children are
      // found.
      return new FragmentChangeCityBinding((ConstraintLayout) rootView, citiesRecyclerView,
          progressBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
