/*
 * Binds a layout that is inflated straight into a caller-supplied parent rather than into a root
 * of its own. That parent then serves as the binding's root. inflate adds the layout's views to
 * the parent and hands the parent to bind. bind finds six required children there, among them a
 * shimmer container, an error button and a status row, and throws naming the first absent id.
 */
package ru.galvofen.lifestyle.databinding;

import androidx.viewbinding.ViewBinding;
import app.binding.support.ViewBindings;
import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ViewHomeUserInfoBinding implements ViewBinding {
  /**
   * This is typed as plain View because it is whatever container was passed in, not a view created
   * by this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * This is a ShimmerFrameLayout from the Facebook shimmer library, held so callers can start and
   * stop its shimmer effect.
   */
  @NonNull
  public final ShimmerFrameLayout contentShimmer;

  @NonNull
  public final MaterialButton errorButton;

  @NonNull
  public final MaterialTextView membershipsText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final MaterialTextView statusText;

  private ViewHomeUserInfoBinding(@NonNull View rootView,
      @NonNull ShimmerFrameLayout contentShimmer, @NonNull MaterialButton errorButton,
      @NonNull MaterialTextView membershipsText, @NonNull ImageView statusIcon,
      @NonNull LinearLayout statusLayout, @NonNull MaterialTextView statusText) {
    this.rootView = rootView;
    this.contentShimmer = contentShimmer;
    this.errorButton = errorButton;
    this.membershipsText = membershipsText;
    this.statusIcon = statusIcon;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required, because the layout's views go directly into it. A null parent fails
    // here with a message naming the argument, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its returned view is not
    // kept, because bind searches from parent.
    inflater.inflate(LayoutIds.view_home_user_info, parent);
    // Binding against parent rather than a fresh root means a second inflate into the same parent
    // adds a second set of these views.
    return bind(parent);
  }

  @NonNull
  public static ViewHomeUserInfoBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be named in the error.
    int id;
    // Lookups stop at the first null. If statusIcon and statusText are both absent, the error
    // names statusIcon, because it is checked first.
    missingId: {
      id = ResourceIds.contentShimmer;
      ShimmerFrameLayout contentShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (contentShimmer == null) {
        break missingId;
      }

      id = ResourceIds.errorButton;
      MaterialButton errorButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (errorButton == null) {
        break missingId;
      }

      id = ResourceIds.membershipsText;
      MaterialTextView membershipsText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (membershipsText == null) {
        break missingId;
      }

      id = ResourceIds.statusIcon;
      ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (statusIcon == null) {
        break missingId;
      }

      id = ResourceIds.statusLayout;
      LinearLayout statusLayout = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (statusLayout == null) {
        break missingId;
      }

      id = ResourceIds.statusText;
      MaterialTextView statusText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (statusText == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View that contains the six children can be bound,
      // including one not produced by inflate.
      return new ViewHomeUserInfoBinding(rootView, contentShimmer, errorButton, membershipsText,
          statusIcon, statusLayout, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
