/*
 * Wraps an inflated country-codes layout so callers get typed references to its root
 * ConstraintLayout, its RecyclerView and its toolbar. Both inflate overloads end in bind. bind
 * looks up each required child by id in a fixed order, then either builds the binding or throws
 * naming the first view it could not find.
 */
package app.ui.binding2;

import app.binding.support.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import app.resources14.LayoutIds;
import app.resources14.ViewIds;

public final class FragmentCountryCodesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentCountryCodesBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final RecyclerView recyclerView, @NonNull final MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryCodesBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryCodesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters, with attachToRoot
    // false; attaching is done separately below, so attachToParent true requires a non-null
    // parent.
    final View root = inflater.inflate(LayoutIds.fragment_country_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryCodesBinding bind(@NonNull final View rootView) {
    // id is reassigned before each lookup, so after a failed check it still holds the id that came
    // back null; the titleText lookup must also succeed, even though no field keeps that view.
    int id = ViewIds.codeRecyclerView;
    final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
    if (recyclerView != null) {
      id = ViewIds.titleText;
      final MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText != null) {
        id = ViewIds.toolbar;
        final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
        if (toolbar != null) {
          // All three lookups succeeded; the root cast requires the layout's top view to be a
          // ConstraintLayout.
          return new FragmentCountryCodesBinding((ConstraintLayout) rootView, recyclerView, toolbar);
        }
      }
    }
    // Reached only after a null lookup; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
