/*
 * Inflates the fragment_stories_details layout and holds its ConstraintLayout root plus four child
 * views: error container, progress bar, retry button and stories list. Both inflate overloads end
 * in bind, which requires all four views and throws otherwise, so a returned binding never has a
 * null field.
 */
package stories;

import app.binding.support.ViewBindings;

import androidx.viewbinding.ViewBinding;

import app.resources10.LibraryLayoutIds;
import app.resources10.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ru.galvofen.lifestyle.ui.view.WorldClassProgressView;

public final class FragmentMelreRaBinding implements ViewBinding {
  public final LinearLayout errorContainer;

  public final WorldClassProgressView progressBar;

  public final MaterialButton retryButton;

  public final RecyclerView storiesList;

  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public FragmentMelreRaBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
      LinearLayout errorContainer, WorldClassProgressView progressBar, MaterialButton retryButton,
      RecyclerView storiesList) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.storiesList = storiesList;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached.
   */
  public static FragmentMelreRaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMelreRaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false and adding the view separately keeps root as the
    // inflated view rather than the parent, while parent still supplies layout params; a true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(LibraryLayoutIds.fragment_stories_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMelreRaBinding bind(View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // id always holds the id just looked up, so after a break it names the missing view; for
    // example, with error_container present and progressBar absent, the message names
    // progressBar's resource.
    missingId: {
      id = ViewIds.error_container;
      LinearLayout errorContainer = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (errorContainer == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      WorldClassProgressView progressBar = (WorldClassProgressView) ViewBindings.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.retryButton;
      MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (retryButton == null) {
        break missingId;
      }

      id = ViewIds.stories_list;
      RecyclerView storiesList = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (storiesList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentMelreRaBinding((ConstraintLayout) rootView, errorContainer,
          progressBar, retryButton, storiesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
