/*
 * View binding for item_pdf_viewer, whose root view is itself the ImageView. Both fields therefore
 * refer to the same view, and bind only has to null-check and cast the root, with no child
 * lookups.
 */
package pdfviewer.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources4.LayoutIds;

public final class ItemPdfViewerBinding implements ViewBinding {
  @NonNull
  public final ImageView root;

  @NonNull
  public final ImageView imageView;

  public ItemPdfViewerBinding(@NonNull ImageView root, @NonNull ImageView imageView) {
    this.root = root;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.item_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfViewerBinding bind(@NonNull View rootView) {
    // An explicit null check is needed here because no child lookup runs that would fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The item has no children to look up. A root that is not an ImageView throws
    // ClassCastException at this cast.
    ImageView imageView = (ImageView) rootView;

    return new ItemPdfViewerBinding((ImageView) rootView, imageView);
  }
}
