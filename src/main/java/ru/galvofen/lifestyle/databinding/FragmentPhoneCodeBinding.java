/*
 * Binds the phone code layout's RecyclerView, MaterialTextView title and MaterialToolbar to public
 * fields under a ConstraintLayout root. The one-argument inflate delegates to the three-argument
 * form with no parent. That form inflates detached, attaches only on request and then calls bind.
 * bind fills the fields only when all three ids resolve; otherwise it throws.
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
import com.google.android.material.textview.MaterialTextView;

public final class FragmentPhoneCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView codeRecyclerView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Callable only from bind, which has already checked that none of the arguments is null.
   */
  private FragmentPhoneCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView codeRecyclerView, @NonNull MaterialTextView titleText,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.codeRecyclerView = codeRecyclerView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root itself; adding it to
    // the parent is done separately below.
    View root = inflater.inflate(LayoutIds.fragment_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each of the three lookups overwrites id first. For example, with codeRecyclerView present
      // and titleText absent, id holds titleText's id when the block is left, and the toolbar is
      // never searched.
      id = ResourceIds.codeRecyclerView;
      RecyclerView codeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (codeRecyclerView == null) {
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

      return new FragmentPhoneCodeBinding((ConstraintLayout) rootView, codeRecyclerView, titleText,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name that getResourceName returned
    // for the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
