/*
 * Binds the bottom_sheet_gifts_history layout to a typed holder. inflate builds the view tree and
 * passes its root to bind. bind looks up the required children by ID and returns a binding with
 * the root and the period filter chips view, or throws naming the first absent ID.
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

import ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist.view.CalleTecPeriodFilterChipsView;

public final class CalleTecBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CalleTecPeriodFilterChipsView periodFilterChipsView;

  public CalleTecBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalleTecPeriodFilterChipsView periodFilterChipsView) {
    this.rootView = rootView;
    this.periodFilterChipsView = periodFilterChipsView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalleTecBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalleTecBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a non-null parent only supplies layout parameters. With
    // attachToParent true the view is added below, and a null parent then makes addView throw
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.bottom_sheet_gifts_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalleTecBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = ViewIds.periodFilterChipsView;
      CalleTecPeriodFilterChipsView periodFilterChipsView =
          (CalleTecPeriodFilterChipsView) ViewBindings.findChildViewById(id, rootView);
      if (periodFilterChipsView == null) {
        break missingId;
      }

      // The title must exist for bind to succeed, but no field keeps it.
      id = ViewIds.title;
      TextView title = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CalleTecBottomSheetBinding((ConstraintLayout) rootView, periodFilterChipsView);
    }
    // This is reached only through a break, so id still holds the ID whose lookup returned null.
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
