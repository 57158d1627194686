/*
 * Binds a conditions screen built from three included parts, a header, a club section and a
 * footer, each wrapped in its own nested binding. bind finds each part's root view by id and
 * passes it to that part's bind. It stops with a NullPointerException naming the first absent id.
 * The layout root must be a NestedScrollView.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import app.binding.support.ViewBindings;
import app.resources14.LayoutIds;
import app.resources14.ViewIds;

public final class TinkoffConditionsBinding implements ViewBinding {
  /**
   * These three fields hold nested bindings rather than views, so callers reach each part's
   * children through them.
   */
  @NonNull
  public final TinkoffConditionsClubBinding conditionsClub;

  @NonNull
  public final TinkoffConditionsFooterBinding conditionsFooter;

  @NonNull
  public final TinkoffConditionsHeaderBinding conditionsHeader;

  /**
   * Cast from the inflated root in bind, so the layout root must be a NestedScrollView or binding
   * fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  public TinkoffConditionsBinding(@NonNull NestedScrollView rootView,
      @NonNull TinkoffConditionsClubBinding conditionsClub,
      @NonNull TinkoffConditionsFooterBinding conditionsFooter,
      @NonNull TinkoffConditionsHeaderBinding conditionsHeader) {
    this.rootView = rootView;
    this.conditionsClub = conditionsClub;
    this.conditionsFooter = conditionsFooter;
    this.conditionsHeader = conditionsHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TinkoffConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TinkoffConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent needs a non-null parent, since the root is
    // added to it by hand next.
    View root = inflater.inflate(LayoutIds.fragment_tinkoff_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TinkoffConditionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Parts are resolved club, footer, header. If the club part is absent, the later parts are
    // never looked up and the message names the club id.
    missingId: {
      id = ViewIds.tinkoff_conditions_club;
      View conditionsClub = ViewBindings.findChildViewById(id, rootView);
      if (conditionsClub == null) {
        break missingId;
      }
      // Each nested bind runs right after its own null check, so the club part is already bound
      // when the footer's presence is tested; a missing footer then throws and that club binding
      // is dropped.
      TinkoffConditionsClubBinding binding_conditionsClub = TinkoffConditionsClubBinding.bind(conditionsClub);

      id = ViewIds.tinkoff_conditions_footer;
      View conditionsFooter = ViewBindings.findChildViewById(id, rootView);
      if (conditionsFooter == null) {
        break missingId;
      }
      TinkoffConditionsFooterBinding binding_conditionsFooter = TinkoffConditionsFooterBinding.bind(conditionsFooter);

      id = ViewIds.tinkoff_conditions_header;
      View conditionsHeader = ViewBindings.findChildViewById(id, rootView);
      if (conditionsHeader == null) {
        break missingId;
      }
      TinkoffConditionsHeaderBinding binding_conditionsHeader = TinkoffConditionsHeaderBinding.bind(conditionsHeader);

      return new TinkoffConditionsBinding((NestedScrollView) rootView, binding_conditionsClub,
          binding_conditionsFooter, binding_conditionsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
