/*
 * Holds typed references to six children of a layout whose root is a ConstraintLayout: a loading
 * view, a MaterialButton, a separator, a ViewPager2 with a TabLayout, and a toolbar. inflate
 * creates the tree and passes it to bind; bind resolves the children one by one and builds the
 * wrapper only when all six exist, throwing otherwise. No listeners or adapters are set here, so
 * wiring the button, pager and tabs falls to the caller.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class FragmentZalbeDorOwnedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * A MaterialButton; bind casts the lookup result, so a different view type under this id throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton purchaseServiceSetButton;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ViewPager2 zalbeDorPager;

  @NonNull
  public final TabLayout zalbeDorTabs;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; bind is the sole caller and passes the views in lookup order.
   */
  private FragmentZalbeDorOwnedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView loadingView, @NonNull MaterialButton purchaseServiceSetButton,
      @NonNull View separatorView, @NonNull ViewPager2 zalbeDorPager,
      @NonNull TabLayout zalbeDorTabs, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.purchaseServiceSetButton = purchaseServiceSetButton;
    this.separatorView = separatorView;
    this.zalbeDorPager = zalbeDorPager;
    this.zalbeDorTabs = zalbeDorTabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZalbeDorOwnedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZalbeDorOwnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout params, and the addView below does
    // the attach when asked, which needs parent to be non-null.
    View root = inflater.inflate(LayoutIds.fragment_service_sets_owned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZalbeDorOwnedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Six lookups run in order; the first null ends the block by break, so later children are not
    // looked up.
    missingId: {
      id = ResourceIds.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.purchaseServiceSetButton;
      MaterialButton purchaseServiceSetButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (purchaseServiceSetButton == null) {
        break missingId;
      }

      id = ResourceIds.separatorView;
      View separatorView = ViewBindings.findChildViewById(id, rootView);
      if (separatorView == null) {
        break missingId;
      }

      id = ResourceIds.zalbeDorPager;
      ViewPager2 zalbeDorPager = (ViewPager2) ViewBindings.findChildViewById(id, rootView);
      if (zalbeDorPager == null) {
        break missingId;
      }

      id = ResourceIds.zalbeDorTabs;
      TabLayout zalbeDorTabs = (TabLayout) ViewBindings.findChildViewById(id, rootView);
      if (zalbeDorTabs == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only with six non-null views; the root is cast to ConstraintLayout at this point.
      return new FragmentZalbeDorOwnedBinding((ConstraintLayout) rootView, loadingView,
          purchaseServiceSetButton, separatorView, zalbeDorPager, zalbeDorTabs, toolbar);
    }
    // Example: if loadingView exists but purchaseServiceSetButton does not, id still holds
    // ResourceIds.purchaseServiceSetButton and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
