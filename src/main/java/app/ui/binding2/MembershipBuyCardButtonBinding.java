/*
 * Wraps the item_membership_buy_card_button layout, whose root is itself the button, so bind needs
 * no child lookups and has no missing view to report.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import app.resources14.LayoutIds;

public final class MembershipBuyCardButtonBinding implements ViewBinding {
  @NonNull
  public final MaterialButton a;

  @NonNull
  public final MaterialButton b;

  public MembershipBuyCardButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton widgetActionButton) {
    this.a = rootView;
    this.b = widgetActionButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return a;
  }

  @NonNull
  public static MembershipBuyCardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipBuyCardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_membership_buy_card_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipBuyCardButtonBinding bind(@NonNull View rootView) {
    // An explicit check turns a null root into a NullPointerException with the message rootView,
    // before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is taken as the button, and a root of any other type throws
    // ClassCastException here.
    MaterialButton widgetActionButton = (MaterialButton) rootView;

    // a and b both reference that one object, so either field reaches the same button.
    return new MembershipBuyCardButtonBinding((MaterialButton) rootView, widgetActionButton);
  }
}
