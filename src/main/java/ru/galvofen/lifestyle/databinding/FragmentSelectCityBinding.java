/*
 * Binds the select-city layout to typed view references. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up four child views by id, casts each to its widget
 * type and passes them, with the root, to the private constructor. An instance exists only if
 * every lookup succeeded, so callers can read the public fields without null checks. Lookups run
 * in the order written and stop at the first absent view, which is reported by a
 * NullPointerException naming that resource.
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
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.ui.view.WorldClassProgressView;

public final class FragmentSelectCityBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed ConstraintLayout because bind casts the
   * root view to that class, so a layout with another root class fails there with a
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final RecyclerView cityRecyclerView;

  public final WorldClassProgressView progressBar;

  public final MaterialTextView titleText;

  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance, and each field is assigned once here from
   * views that bind has already checked for null.
   */
  private FragmentSelectCityBinding(ConstraintLayout rootView, RecyclerView cityRecyclerView,
      WorldClassProgressView progressBar, MaterialTextView titleText, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.cityRecyclerView = cityRecyclerView;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSelectCityBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static FragmentSelectCityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root from it. The root is then added by hand, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.fragment_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSelectCityBinding bind(View rootView) {
    // On the first missing child view, break out with its id left in `id`.
    int id;
    missingId: {
      id = ResourceIds.cityRecyclerView;
      RecyclerView cityRecyclerView = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (cityRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      WorldClassProgressView progressBar = (WorldClassProgressView) ViewBindings.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSelectCityBinding((ConstraintLayout) rootView, cityRecyclerView,
          progressBar, titleText, toolbar);
    }
    // Example: if titleText is absent, id holds ResourceIds.titleText at the break, so the message
    // names that resource and toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
