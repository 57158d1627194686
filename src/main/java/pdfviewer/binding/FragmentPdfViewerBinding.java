/*
 * View binding for the fragment_pdf_viewer layout. bind looks up four required children in a fixed
 * order: the recycler, the loading view, the toolbar and the zoom layout. It stops at the first
 * one missing and throws NullPointerException naming that view's resource. Only when all four are
 * found does it cast the root to ConstraintLayout and build the binding. inflate works as in the
 * other bindings: it inflates with the parent for layout params, then attaches only on request.
 */
package pdfviewer.binding;

import app.binding.support.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources4.LayoutIds;
import app.resources4.ViewIds;

import com.google.android.material.appbar.MaterialToolbar;
import com.otaliastudios.zoom.ZoomLayout;

import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class FragmentPdfViewerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ZoomLayout zoomableContentLayout;

  public FragmentPdfViewerBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView contentRecycler, @NonNull LoadingView loadingView,
      @NonNull MaterialToolbar toolbar, @NonNull ZoomLayout zoomableContentLayout) {
    this.root = root;
    this.contentRecycler = contentRecycler;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.zoomableContentLayout = zoomableContentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without adding
    // the view twice.
    View root = inflater.inflate(LayoutIds.fragment_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfViewerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error path knows which view failed. For example, if
    // toolbar is absent, id equals ViewIds.toolbar when the break happens, and
    // zoomable_content_layout is never looked up.
    missingId: {
      id = ViewIds.contentRecycler;
      RecyclerView contentRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (contentRecycler == null) {
        break missingId;
      }

      id = ViewIds.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.zoomable_content_layout;
      ZoomLayout zoomableContentLayout = (ZoomLayout) ViewBindings.findChildViewById(id, rootView);
      if (zoomableContentLayout == null) {
        break missingId;
      }

      // The root cast happens only here, after all four children are found. A root of the wrong
      // type therefore fails with ClassCastException rather than the missing-view message.
      return new FragmentPdfViewerBinding((ConstraintLayout) rootView, contentRecycler, loadingView,
          toolbar, zoomableContentLayout);
    }
    // Turns the numeric id into its resource name for the message. Only a failed lookup reaches
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
