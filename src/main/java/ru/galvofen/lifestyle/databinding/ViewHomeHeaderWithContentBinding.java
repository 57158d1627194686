/*
 * Binds the view_home_header_with_content layout, inflated straight into a caller-supplied parent,
 * and exposes a shimmer container, an error block, a header row, and count and title texts. The
 * parent itself becomes the root: inflate attaches the layout's views to it and then calls bind on
 * it. bind looks each child up by id in a fixed order and throws a NullPointerException naming the
 * first one not found. A binding therefore exists only when all five are present.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.presentation.common.customview.ErrorBlockView;

public final class ViewHomeHeaderWithContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShimmerFrameLayout contentShimmer;

  @NonNull
  public final MaterialTextView countText;

  @NonNull
  public final ErrorBlockView errorView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final MaterialTextView titleText;

  private ViewHomeHeaderWithContentBinding(@NonNull View rootView,
      @NonNull ShimmerFrameLayout contentShimmer, @NonNull MaterialTextView countText,
      @NonNull ErrorBlockView errorView, @NonNull LinearLayout headerLayout,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.contentShimmer = contentShimmer;
    this.countText = countText;
    this.errorView = errorView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeHeaderWithContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations do not stop a null at run time. The check makes a null parent fail with an
    // exception named "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the new views to it, so bind below
    // searches for them from parent.
    inflater.inflate(LayoutIds.view_home_header_with_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHomeHeaderWithContentBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    // The labeled block gives every lookup a single failure exit. For example, if the error block
    // is missing, the shimmer and count lookups have already succeeded and id holds
    // ResourceIds.errorView when control reaches the message.
    missingId: {
      id = ResourceIds.contentShimmer;
      ShimmerFrameLayout contentShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (contentShimmer == null) {
        break missingId;
      }

      id = ResourceIds.countText;
      MaterialTextView countText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (countText == null) {
        break missingId;
      }

      id = ResourceIds.errorView;
      ErrorBlockView errorView = (ErrorBlockView) ViewBindings.findChildViewById(id, rootView);
      if (errorView == null) {
        break missingId;
      }

      id = ResourceIds.headerLayout;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      return new ViewHomeHeaderWithContentBinding(rootView, contentShimmer, countText, errorView,
          headerLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
