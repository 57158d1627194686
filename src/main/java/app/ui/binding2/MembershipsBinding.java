/*
 * Binds the inflated memberships list screen to typed fields. The two inflate methods inflate the
 * layout and hand its root to bind. bind resolves each required id in a fixed order, stops at the
 * first one that is absent and throws with that id's resource name. The layout root is itself a
 * SwipeRefreshLayout and serves both as the binding's root and as its refresh layout, so those two
 * fields hold the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

import app.binding.support.ViewBindings;
import app.resources14.LayoutIds;
import app.resources14.ViewIds;

import ru.galvofen.lifestyle.ui.view.EmptyContentViewWithButton;

/**
 * Fields are final and assigned only in the constructor, so each instance keeps pointing at the
 * views of one inflation.
 */
public final class MembershipsBinding implements ViewBinding {
  @NonNull
  public final RecyclerView cardsRecycler;

  /**
   * When built through bind, this is the same object as rootView, since the root is cast and
   * passed for both.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ShimmerFrameLayout contentShimmer;

  @NonNull
  public final EmptyContentViewWithButton emptyContentView;

  @NonNull
  public final ConstraintLayout promocodeLayout;

  @NonNull
  public final ImageView promocodeOnboardingImage;

  @NonNull
  public final TextView promocodePercent;

  @NonNull
  public final TextView promocodeShare;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Returned by getRoot; it is the outermost view of the inflated layout, not a child looked up by
   * id.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  /**
   * No argument is checked here, so a direct caller must supply views that exist and must pass the
   * same root twice to match what bind does.
   */
  public MembershipsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView cardsRecycler, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ShimmerFrameLayout contentShimmer,
      @NonNull EmptyContentViewWithButton emptyContentView,
      @NonNull ConstraintLayout promocodeLayout,
      @NonNull ImageView promocodeOnboardingImage, @NonNull TextView promocodePercent,
      @NonNull TextView promocodeShare, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.cardsRecycler = cardsRecycler;
    this.refreshLayout = refreshLayout;
    this.contentShimmer = contentShimmer;
    this.emptyContentView = emptyContentView;
    this.promocodeLayout = promocodeLayout;
    this.promocodeOnboardingImage = promocodeOnboardingImage;
    this.promocodePercent = promocodePercent;
    this.promocodeShare = promocodeShare;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when the caller asked to attach, so the root is added
    // explicitly next; a given parent only supplies layout params here.
    View root = inflater.inflate(LayoutIds.fragment_memberships, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call, before
      // any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every break leaves id at the view that was not found. With cards_recycler present but
    // empty_content_view absent, id ends as the empty_content_view id, and the message names that
    // id.
    missingId: {
      id = ViewIds.cards_recycler;
      RecyclerView cardsRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (cardsRecycler == null) {
        break missingId;
      }

      // No lookup is made for the refresh layout because the root itself is used; this cast throws
      // ClassCastException if the root is of another class, before the remaining ids are checked.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = ViewIds.contentShimmer;
      ShimmerFrameLayout contentShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (contentShimmer == null) {
        break missingId;
      }

      id = ViewIds.empty_content_view;
      EmptyContentViewWithButton emptyContentView = (EmptyContentViewWithButton) ViewBindings.findChildViewById(id, rootView);
      if (emptyContentView == null) {
        break missingId;
      }

      id = ViewIds.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(id, rootView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ViewIds.promocodeDescription;
      TextView promocodeDescription = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (promocodeDescription == null) {
        break missingId;
      }

      id = ViewIds.promocodeFooter;
      TextView promocodeFooter = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (promocodeFooter == null) {
        break missingId;
      }

      id = ViewIds.promocodeImage;
      ImageView promocodeImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (promocodeImage == null) {
        break missingId;
      }

      id = ViewIds.promocodeLayout;
      ConstraintLayout promocodeLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (promocodeLayout == null) {
        break missingId;
      }

      id = ViewIds.promocodeOnboardingImage;
      ImageView promocodeOnboardingImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (promocodeOnboardingImage == null) {
        break missingId;
      }

      id = ViewIds.promocodePercent;
      TextView promocodePercent = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (promocodePercent == null) {
        break missingId;
      }

      id = ViewIds.promocodeShare;
      TextView promocodeShare = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (promocodeShare == null) {
        break missingId;
      }

      id = ViewIds.promocodeTitle;
      TextView promocodeTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (promocodeTitle == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and refreshLayout end up as the same
      // reference.
      return new MembershipsBinding((SwipeRefreshLayout) rootView, cardsRecycler, refreshLayout,
          contentShimmer, emptyContentView, promocodeLayout, promocodeOnboardingImage,
          promocodePercent, promocodeShare, toolbar);
    }
    // Reached only after a break; the resource name gives a readable id in the exception text, and
    // an id these resources do not know raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
