/*
 * Binds the item_paging_load_state layout. Its root ConstraintLayout holds a Group, a LoadingView
 * and two MaterialTextViews, one for the error text and one for the retry control. inflate builds
 * the tree and bind resolves errorGroup, errorText, loadingView and retryButton in that order. The
 * binding is constructed only when all four are found, and otherwise bind throws naming the first
 * missing id.
 */
package app.binding4;

import app.binding.support.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;

import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class ItemPagingLoadStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final MaterialTextView retryButton;

  /**
   * The constructor takes retryButton before errorText, the reverse of bind's lookup order. Both
   * are MaterialTextView, so swapped arguments would still compile; keep calls in step with this
   * signature.
   */
  public ItemPagingLoadStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group errorGroup, @NonNull LoadingView loadingView,
      @NonNull MaterialTextView retryButton, @NonNull MaterialTextView errorText) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.errorGroup = errorGroup;
    this.loadingView = loadingView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagingLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagingLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. It must be non-null if attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(LayoutRes.item_paging_load_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagingLoadStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A constraint Group is itself a View with an id, so it is found like any other child.
      id = ViewIds.errorGroup;
      Group errorGroup = (Group) ViewBindings.findChildViewById(id, rootView);
      if (errorGroup == null) {
        break missingId;
      }

      // errorText must be present for bind to succeed.
      id = ViewIds.errorText;
      MaterialTextView errorText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (errorText == null) {
        break missingId;
      }

      id = ViewIds.loadingView;
      // The cast throws ClassCastException if this id is on a view that is not a LoadingView.
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.retryButton;
      MaterialTextView retryButton = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (retryButton == null) {
        break missingId;
      }

      // retryButton is passed before errorText to match the constructor.
      return new ItemPagingLoadStateBinding((ConstraintLayout) rootView, errorGroup, loadingView,
          retryButton, errorText);
    }
    // Only a break reaches this line, and id holds the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
