/*
 * Binds a layout whose root is a SwipeRefreshLayout holding cards, history and promocode sections,
 * and gives callers typed references to their buttons, recyclers, error and loading views, filters
 * and texts. inflate builds the hierarchy from the fragment_gifts_for_friends layout resource and
 * passes its root to bind, which resolves each required child by id in a long fixed sequence.
 * Several views checked along the way, such as the filter texts, filter images and the spacer,
 * must exist but are not stored. The root is stored as both rootView and refreshLayout, and any
 * failed lookup ends the chain with an exception naming that view.
 */
package app.ui.binding2;

import app.binding.support.ViewBindings;

import androidx.viewbinding.ViewBinding;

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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.core.presentation.view.ErrorBlockView;
import ru.galvofen.lifestyle.ui.view.LoadingView;

import app.resources14.LayoutIds;
import app.resources14.ViewIds;

/**
 * Every field is final and set once in the constructor, so the binding reflects the views found
 * when bind ran.
 */
public final class FragmentLorneToBinding implements ViewBinding {
  /**
   * Same object as refreshLayout when built by bind; getRoot returns it.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialButton buyCardButton;

  @NonNull
  public final ErrorBlockView cardsErrorView;

  /**
   * Filled from the lookup of the cards_recycler id, which bind holds in the local named recycler.
   */
  @NonNull
  public final RecyclerView cardsRecycler;

  /**
   * Holds the root SwipeRefreshLayout itself rather than a child, so code using this field and
   * code using getRoot act on the same view.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Filled from the contentShimmer id lookup, which bind holds under the local name shimmerLayout.
   */
  @NonNull
  public final ShimmerFrameLayout contentShimmer;

  @NonNull
  public final TextView lorneToTitle;

  @NonNull
  public final ConstraintLayout historyContainer;

  @NonNull
  public final ErrorBlockView historyErrorView;

  @NonNull
  public final LoadingView historyLoadingView;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final TextView historyTitle;

  /**
   * The period filter's text and image views are required by bind but not kept, so this container
   * is the only field for that filter.
   */
  @NonNull
  public final ConstraintLayout periodFilter;

  @NonNull
  public final TextView promocodeDescription;

  @NonNull
  public final TextView promocodeEmpty;

  @NonNull
  public final TextView promocodeFooter;

  @NonNull
  public final ImageView promocodeImage;

  @NonNull
  public final ConstraintLayout promocodeLayout;

  @NonNull
  public final ImageView promocodeOnboardingImage;

  @NonNull
  public final TextView promocodePercent;

  @NonNull
  public final TextView promocodeShare;

  /**
   * Same arrangement as periodFilter: tipFilterText and tipFilterTextImage are checked in bind but
   * have no field.
   */
  @NonNull
  public final ConstraintLayout tipFilter;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameter order matches the field order; when called from bind, the first and fifth arguments
   * are the same SwipeRefreshLayout.
   */
  public FragmentLorneToBinding(@NonNull final SwipeRefreshLayout rootView,
      @NonNull final MaterialButton buyCardButton, @NonNull final ErrorBlockView cardsErrorView,
      @NonNull final RecyclerView cardsRecycler,
      @NonNull final SwipeRefreshLayout refreshLayout,
      @NonNull final ShimmerFrameLayout contentShimmer,
      @NonNull final TextView lorneToTitle,
      @NonNull final ConstraintLayout historyContainer, @NonNull final ErrorBlockView historyErrorView,
      @NonNull final LoadingView historyLoadingView, @NonNull final RecyclerView historyRecycler,
      @NonNull final TextView historyTitle,
      @NonNull final ConstraintLayout periodFilter,
      @NonNull final TextView promocodeDescription, @NonNull final TextView promocodeEmpty,
      @NonNull final TextView promocodeFooter, @NonNull final ImageView promocodeImage,
      @NonNull final ConstraintLayout promocodeLayout,
      @NonNull final ImageView promocodeOnboardingImage,
      @NonNull final TextView promocodePercent, @NonNull final TextView promocodeShare,
      @NonNull final ConstraintLayout tipFilter,
      @NonNull final MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buyCardButton = buyCardButton;
    this.cardsErrorView = cardsErrorView;
    this.cardsRecycler = cardsRecycler;
    this.refreshLayout = refreshLayout;
    this.contentShimmer = contentShimmer;
    this.lorneToTitle = lorneToTitle;
    this.historyContainer = historyContainer;
    this.historyErrorView = historyErrorView;
    this.historyLoadingView = historyLoadingView;
    this.historyRecycler = historyRecycler;
    this.historyTitle = historyTitle;
    this.periodFilter = periodFilter;
    this.promocodeDescription = promocodeDescription;
    this.promocodeEmpty = promocodeEmpty;
    this.promocodeFooter = promocodeFooter;
    this.promocodeImage = promocodeImage;
    this.promocodeLayout = promocodeLayout;
    this.promocodeOnboardingImage = promocodeOnboardingImage;
    this.promocodePercent = promocodePercent;
    this.promocodeShare = promocodeShare;
    this.tipFilter = tipFilter;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the SwipeRefreshLayout root, the same reference held in refreshLayout.
    return rootView;
  }

  @NonNull
  public static FragmentLorneToBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLorneToBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The resource inflated is fragment_gifts_for_friends; the parent only informs layout
    // parameters, and attachToParent true needs a non-null parent for addView below.
    final View root = inflater.inflate(LayoutIds.fragment_gifts_for_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLorneToBinding bind(@NonNull final View rootView) {
    // id is updated before every lookup, so when a lookup returns null the throw at the end names
    // that id; for example, a layout missing historyTitle but containing all earlier views reports
    // historyTitle.
    int id = ViewIds.buyCardButton;
    final MaterialButton buyCardButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
    if (buyCardButton != null) {
      id = ViewIds.cancelButton;
      // cancelButton must be present, but the binding keeps no field for it, so deleting it from
      // the layout makes bind throw.
      final TextView cancelButton = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (cancelButton != null) {
        id = ViewIds.cardsErrorView;
        // The cards and history sections each have their own ErrorBlockView under separate ids; a
        // missing one stops the chain at that point.
        final ErrorBlockView cardsErrorView = (ErrorBlockView) ViewBindings.findChildViewById(id, rootView);
        if (cardsErrorView != null) {
          id = ViewIds.cards_recycler;
          final RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
          if (recycler != null) {
            // The root layout is also exposed as its own child field
            final SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;
            // The root is cast rather than looked up, so a root of another type fails with
            // ClassCastException instead of the missing-view exception, and only after the first
            // four lookups have succeeded.
            id = ViewIds.contentShimmer;
            final ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(id, rootView);
            if (shimmerLayout != null) {
              id = ViewIds.filterContainer;
              // filterContainer is required but not stored; the two filter layouts below are what
              // the binding exposes.
              final ConstraintLayout filterContainer = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
              if (filterContainer != null) {
                id = ViewIds.lorneToTitle;
                final TextView lorneToTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
                if (lorneToTitle != null) {
                  id = ViewIds.historyContainer;
                  final ConstraintLayout historyContainer = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
                  if (historyContainer != null) {
                    id = ViewIds.historyErrorView;
                    final ErrorBlockView historyErrorView = (ErrorBlockView) ViewBindings.findChildViewById(id, rootView);
                    if (historyErrorView != null) {
                      id = ViewIds.historyLoadingView;
                      final LoadingView historyLoadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
                      if (historyLoadingView != null) {
                        id = ViewIds.historyRecycler;
                        final RecyclerView historyRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
                        if (historyRecycler != null) {
                          id = ViewIds.historyTitle;
                          final TextView historyTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
                          if (historyTitle != null) {
                            id = ViewIds.nestedScrollView;
                            // The scroll view is only a presence check; the binding holds no
                            // reference to it.
                            final NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(id, rootView);
                            if (nestedScrollView != null) {
                              id = ViewIds.periodFilter;
                              final ConstraintLayout periodFilter = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
                              if (periodFilter != null) {
                                id = ViewIds.periodFilterText;
                                // Typed as MaterialTextView, so a plain TextView with this id
                                // fails the cast with ClassCastException instead of being reported
                                // as missing.
                                final MaterialTextView periodFilterText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
                                if (periodFilterText != null) {
                                  id = ViewIds.periodFilterTextImage;
                                  final ImageView periodFilterTextImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
                                  if (periodFilterTextImage != null) {
                                    id = ViewIds.promocodeDescription;
                                    final TextView promocodeDescription = (TextView) ViewBindings.findChildViewById(id, rootView);
                                    if (promocodeDescription != null) {
                                      id = ViewIds.promocodeEmpty;
                                      final TextView promocodeEmpty = (TextView) ViewBindings.findChildViewById(id, rootView);
                                      if (promocodeEmpty != null) {
                                        id = ViewIds.promocodeFooter;
                                        final TextView promocodeFooter = (TextView) ViewBindings.findChildViewById(id, rootView);
                                        if (promocodeFooter != null) {
                                          id = ViewIds.promocodeImage;
                                          final ImageView promocodeImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
                                          if (promocodeImage != null) {
                                            id = ViewIds.promocodeLayout;
                                            final ConstraintLayout promocodeLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
                                            if (promocodeLayout != null) {
                                              id = ViewIds.promocodeOnboardingImage;
                                              final ImageView promocodeOnboardingImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
                                              if (promocodeOnboardingImage != null) {
                                                id = ViewIds.promocodePercent;
                                                final TextView promocodePercent = (TextView) ViewBindings.findChildViewById(id, rootView);
                                                if (promocodePercent != null) {
                                                  id = ViewIds.promocodeShare;
                                                  final TextView promocodeShare = (TextView) ViewBindings.findChildViewById(id, rootView);
                                                  if (promocodeShare != null) {
                                                    id = ViewIds.promocodeTitle;
                                                    // promocodeTitle, like spacer after it, must exist
                                                    // for binding to succeed but is not passed to the
                                                    // constructor.
                                                    final TextView promocodeTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
                                                    if (promocodeTitle != null) {
                                                      id = ViewIds.spacer;
                                                      // spacer is the one lookup left as a plain View with
                                                      // no cast, so a view of any type with this id
                                                      // passes.
                                                      final View spacer = ViewBindings.findChildViewById(id, rootView);
                                                      if (spacer != null) {
                                                        id = ViewIds.tipFilter;
                                                        final ConstraintLayout tipFilter = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
                                                        if (tipFilter != null) {
                                                          id = ViewIds.tipFilterText;
                                                          final MaterialTextView tipFilterText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
                                                          if (tipFilterText != null) {
                                                            id = ViewIds.tipFilterTextImage;
                                                            final ImageView tipFilterTextImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
                                                            if (tipFilterTextImage != null) {
                                                              id = ViewIds.toolbar;
                                                              // toolbar is checked last, so a layout missing only
                                                              // the toolbar still runs every earlier lookup before
                                                              // failing.
                                                              final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
                                                              if (toolbar != null) {
                                                                // Reached only after all lookups succeed; the
                                                                // arguments follow the constructor order, with
                                                                // refreshLayout in both the first and fifth
                                                                // positions.
                                                                return new FragmentLorneToBinding(refreshLayout, buyCardButton, cardsErrorView, recycler, refreshLayout, shimmerLayout, lorneToTitle, historyContainer, historyErrorView, historyLoadingView, historyRecycler, historyTitle, periodFilter, promocodeDescription, promocodeEmpty, promocodeFooter, promocodeImage, promocodeLayout, promocodeOnboardingImage, promocodePercent, promocodeShare, tipFilter, toolbar);
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Runs for the first null lookup; getResourceName gives the id's package:type/entry name for
    // the message, and the exception thrown is a NullPointerException.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
