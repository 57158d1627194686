/*
 * Binds the conditions header layout, which has a ConstraintLayout root, and exposes its title
 * text and a MaterialToolbar. The inflate overloads create the root detached, add it to a parent
 * if asked, and pass it to bind. bind also requires a header_desc view that it does not keep.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import app.binding.support.ViewBindings;
import app.resources14.LayoutIds;
import app.resources14.ViewIds;

public final class TinkoffConditionsHeaderBinding implements ViewBinding {
  /**
   * The bound view cast to ConstraintLayout; getRoot returns it.
   */
  public final ConstraintLayout root;

  public final TextView headerTitle;

  public final MaterialToolbar toolbar;

  public TinkoffConditionsHeaderBinding(ConstraintLayout root, TextView headerTitle,
      MaterialToolbar toolbar) {
    this.root = root;
    this.headerTitle = headerTitle;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static TinkoffConditionsHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TinkoffConditionsHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Not attached during inflation, so the new root is returned rather than the parent; a
    // non-null parent only supplies layout parameters.
    View root = inflater.inflate(LayoutIds.layout_tinkoff_conditions_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TinkoffConditionsHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      // header_desc is checked first, and if it is missing, binding ends even though no field
      // holds it.
      id = ViewIds.header_desc;
      TextView headerDesc = ViewBindings.findChildViewById(id, rootView);
      if (headerDesc == null) {
        break missingId;
      }

      id = ViewIds.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(id, rootView);
      if (headerTitle == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // All three lookups have succeeded; the root cast is the final step and throws
      // ClassCastException for any other root type.
      return new TinkoffConditionsHeaderBinding((ConstraintLayout) rootView, headerTitle, toolbar);
    }
    // id holds whichever of header_desc, header_title or toolbar was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
