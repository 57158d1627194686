/*
 * Binds the item_membership layout: a LinearLayout root with an icon, the frame around it and two
 * text views. The inflate overloads build the tree and pass its root to bind. bind looks each
 * child up by id in a fixed order and builds the binding, or throws a NullPointerException naming
 * the first id not found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import app.binding.support.ViewBindings;
import app.resources14.LayoutIds;
import app.resources14.ViewIds;

public final class MembershipItemBinding implements ViewBinding {
  /**
   * a is the root that getRoot returns. b to e hold, in constructor order, the icon, its frame,
   * the name title and the status text.
   */
  @NonNull
  public final LinearLayout a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final FrameLayout c;

  @NonNull
  public final MaterialTextView d;

  @NonNull
  public final MaterialTextView e;

  public MembershipItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView membershipIcon, @NonNull FrameLayout membershipIconLayout,
      @NonNull MaterialTextView membershipNameTitle,
      @NonNull MaterialTextView membershipStatusText) {
    this.a = rootView;
    this.b = membershipIcon;
    this.c = membershipIconLayout;
    this.d = membershipNameTitle;
    this.e = membershipStatusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return a;
  }

  @NonNull
  public static MembershipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand when attachToParent is true. In that
    // case a null parent throws NullPointerException before bind runs.
    View root = inflater.inflate(LayoutIds.item_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipItemBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order membership_icon, membership_icon_layout, membership_name_title,
    // membership_status_text. If the first two are found and the name title is not, the message
    // names membership_name_title and the status text is never searched for.
    missingId: {
      id = ViewIds.membership_icon;
      ImageView membershipIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (membershipIcon == null) {
        break missingId;
      }

      id = ViewIds.membership_icon_layout;
      FrameLayout membershipIconLayout = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (membershipIconLayout == null) {
        break missingId;
      }

      id = ViewIds.membership_name_title;
      MaterialTextView membershipNameTitle = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (membershipNameTitle == null) {
        break missingId;
      }

      id = ViewIds.membership_status_text;
      MaterialTextView membershipStatusText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (membershipStatusText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four children are found.
      return new MembershipItemBinding((LinearLayout) rootView, membershipIcon, membershipIconLayout, membershipNameTitle, membershipStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
