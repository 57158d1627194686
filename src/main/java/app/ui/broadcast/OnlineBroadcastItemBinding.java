/*
 * Binds one broadcast list item: its root LinearLayout, an ImageView and a MaterialTextView, all
 * found by ID and exposed as final fields. inflate creates the item layout unattached and passes
 * its root to bind. bind looks up both child views in a fixed order, then either constructs the
 * binding or throws, naming the first view it could not find.
 */
package app.ui.broadcast;

import androidx.viewbinding.ViewBinding;
import app.binding.support.ViewBindings;
import app.resources3.LayoutIds;
import app.res2.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

/** View binding for the online broadcast list item layout. */
@SuppressWarnings("all")
public final class OnlineBroadcastItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** {@code R.id.broadcastIcon} */
  @NonNull
  public final ImageView icon;

  /** {@code R.id.openText} */
  @NonNull
  public final MaterialTextView openText;

  public OnlineBroadcastItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull MaterialTextView openText) {
    this.rootView = rootView;
    this.icon = icon;
    this.openText = openText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineBroadcastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineBroadcastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent's layout params apply to root without adding it.
    // Adding happens only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_online_obrotix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineBroadcastItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and reports its ID.
    int id;
    missingId: {
      id = ViewIds.broadcastIcon;
      // The icon is checked first; if it is absent, the openText lookup never runs and the error
      // names the icon's ID.
      ImageView icon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (icon == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it pointing at the view being searched, so a break
      // reports the right one. For example, a found icon with a null openText yields the openText
      // resource name.
      id = ViewIds.openText;
      MaterialTextView openText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (openText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type fails here with
      // ClassCastException.
      return new OnlineBroadcastItemBinding((LinearLayout) rootView, icon, openText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
