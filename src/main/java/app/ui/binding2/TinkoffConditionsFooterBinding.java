/*
 * Binds the conditions footer layout, which has a ConstraintLayout root and can be inflated
 * detached or bound from an existing view. bind requires six views: confirm_button, two titles and
 * three step frames. Besides the root, the binding keeps only the confirm button.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import app.binding.support.ViewBindings;
import app.resources14.LayoutIds;
import app.resources14.ViewIds;

public final class TinkoffConditionsFooterBinding implements ViewBinding {
  /**
   * Root cast from the bound view, also returned by getRoot.
   */
  public final ConstraintLayout root;

  public final MaterialButton confirmButton;

  public TinkoffConditionsFooterBinding(ConstraintLayout root, MaterialButton confirmButton) {
    this.root = root;
    this.confirmButton = confirmButton;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static TinkoffConditionsFooterBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static TinkoffConditionsFooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value; addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_tinkoff_conditions_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TinkoffConditionsFooterBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(id, rootView);
      if (confirmButton == null) {
        break missingId;
      }

      // footer_bottom_title and the lookups after it only confirm presence: a missing one stops
      // binding, though none of them is stored.
      id = ViewIds.footer_bottom_title;
      TextView footerBottomTitle = ViewBindings.findChildViewById(id, rootView);
      if (footerBottomTitle == null) {
        break missingId;
      }

      // The three step frames are checked in the order 1, 2, 3, so a layout that lacks both step 2
      // and step 3 reports footer_step_2.
      id = ViewIds.footer_step_1;
      FrameLayout footerStep1 = ViewBindings.findChildViewById(id, rootView);
      if (footerStep1 == null) {
        break missingId;
      }

      id = ViewIds.footer_step_2;
      FrameLayout footerStep2 = ViewBindings.findChildViewById(id, rootView);
      if (footerStep2 == null) {
        break missingId;
      }

      id = ViewIds.footer_step_3;
      FrameLayout footerStep3 = ViewBindings.findChildViewById(id, rootView);
      if (footerStep3 == null) {
        break missingId;
      }

      id = ViewIds.footer_steps_title;
      TextView footerStepsTitle = ViewBindings.findChildViewById(id, rootView);
      if (footerStepsTitle == null) {
        break missingId;
      }

      // Only confirmButton is passed on, and the cast to ConstraintLayout runs after all six
      // checks pass.
      return new TinkoffConditionsFooterBinding((ConstraintLayout) rootView, confirmButton);
    }
    // Converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
