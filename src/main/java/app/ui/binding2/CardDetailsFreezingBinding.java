/*
 * Binds the card-freezing layout, either by inflating it unattached or by wrapping an existing
 * view, and requires an actionButton and a statusText under a ConstraintLayout root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import app.binding.support.ViewBindings;
import app.resources14.LayoutIds;
import app.resources14.ViewIds;

/**
 * The root field is the view passed to bind, cast to ConstraintLayout.
 */
public final class CardDetailsFreezingBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final MaterialTextView actionButton;

  public final MaterialTextView statusText;

  public CardDetailsFreezingBinding(ConstraintLayout root, MaterialTextView actionButton,
      MaterialTextView statusText) {
    this.root = root;
    this.actionButton = actionButton;
    this.statusText = statusText;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static CardDetailsFreezingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CardDetailsFreezingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false; the optional addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.view_card_details_freezing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks actionButton and then statusText, and the first one missing leaves its id in id for the
   * error message.
   */
  public static CardDetailsFreezingBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.actionButton;
      MaterialTextView actionButton = ViewBindings.findChildViewById(id, rootView);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.statusText;
      MaterialTextView statusText = ViewBindings.findChildViewById(id, rootView);
      if (statusText == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new CardDetailsFreezingBinding((ConstraintLayout) rootView, actionButton, statusText);
    }
    // getResourceName converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
