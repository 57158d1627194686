/*
 * Binds the bottom_sheet_terms_of_transfer_promocode layout: inflate builds the tree and hands the
 * root to bind. bind requires the description and title text views and returns both with the
 * ConstraintLayout root, or throws naming the first absent ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.support.ViewBindings;
import app.resources14.LayoutIds;
import app.resources14.ViewIds;

public final class TermsOfTransferPromocodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView title;

  public TermsOfTransferPromocodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull TextView title) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsOfTransferPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsOfTransferPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only gives layout parameters. attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.bottom_sheet_terms_of_transfer_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsOfTransferPromocodeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = ViewIds.descriptionText;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (descriptionText == null) {
        break missingId;
      }

      // Uses the same ViewIds.title constant as the gifts history sheet binding, which checks it
      // but does not keep it; here it gets a field.
      id = ViewIds.title;
      TextView title = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // Both views are TextView, so swapping the arguments compiles but fills the wrong fields.
      // The cast assumes a ConstraintLayout root.
      return new TermsOfTransferPromocodeBinding((ConstraintLayout) rootView, descriptionText,
          title);
    }
    // id is the ID whose lookup returned null; getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
