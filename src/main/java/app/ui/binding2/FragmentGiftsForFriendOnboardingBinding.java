/*
 * Gives typed access to the views of the gifts-for-friend onboarding layout, chiefly several title
 * and description TextViews, an ok button and a toolbar. inflate builds the view hierarchy from
 * the layout resource and hands its root to bind, which resolves every required child by id in a
 * fixed sequence. Some children, such as the scroll view and the container layouts, are looked up
 * only to confirm they exist and are not kept as fields. If any lookup fails, bind throws with the
 * resource name of that view instead of returning a partial binding.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.resources14.LayoutIds;
import app.resources14.ViewIds;

public final class FragmentGiftsForFriendOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalDescription;

  @NonNull
  public final TextView additionalTitle;

  @NonNull
  public final TextView howToEarnDescription;

  @NonNull
  public final TextView howToEarnTitle;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView whomToShareDescription;

  @NonNull
  public final TextView whomToShareTitle;

  /**
   * Stores the given views without checking them; bind is the path that verifies each one exists
   * under rootView before calling this.
   */
  public FragmentGiftsForFriendOnboardingBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView additionalDescription, @NonNull final TextView additionalTitle,
      @NonNull final TextView howToEarnDescription, @NonNull final TextView howToEarnTitle,
      @NonNull final MaterialButton okButton, @NonNull final TextView titleText,
      @NonNull final MaterialToolbar toolbar, @NonNull final TextView whomToShareDescription,
      @NonNull final TextView whomToShareTitle) {
    this.rootView = rootView;
    this.additionalDescription = additionalDescription;
    this.additionalTitle = additionalTitle;
    this.howToEarnDescription = howToEarnDescription;
    this.howToEarnTitle = howToEarnTitle;
    this.okButton = okButton;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.whomToShareDescription = whomToShareDescription;
    this.whomToShareTitle = whomToShareTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root passed to bind, the top of the hierarchy under which every other field was
    // found.
    return rootView;
  }

  @NonNull
  public static FragmentGiftsForFriendOnboardingBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflating without a parent means the root's layout parameters come from the layout file
    // alone, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftsForFriendOnboardingBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root rather than the
    // parent; attaching, when asked for, is done by addView next and needs a non-null parent.
    final View root = inflater.inflate(LayoutIds.fragment_gifts_for_friend_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftsForFriendOnboardingBinding bind(@NonNull final View rootView) {
    // Each step stores the id it is about to look up, so when a lookup returns null the
    // fall-through below reports exactly that view; for example, if additionalTitle is found but
    // container is not, the message names the container resource.
    int id = ViewIds.additionalDescription;
    final TextView additionalDescription = (TextView) ViewBindings.findChildViewById(id, rootView);
    if (additionalDescription != null) {
      id = ViewIds.additionalTitle;
      final TextView additionalTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (additionalTitle != null) {
        id = ViewIds.container;
        // container, nestedScrollView, okLayout and promocodeImage are required by this chain yet
        // are not passed to the constructor, so removing any of them from the layout makes bind
        // throw even though no field refers to them.
        final ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
        if (container != null) {
          id = ViewIds.howToEarnDescription;
          final TextView howToEarnDescription = (TextView) ViewBindings.findChildViewById(id, rootView);
          if (howToEarnDescription != null) {
            id = ViewIds.howToEarnTitle;
            final TextView howToEarnTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (howToEarnTitle != null) {
              id = ViewIds.nestedScrollView;
              final NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(id, rootView);
              if (nestedScrollView != null) {
                id = ViewIds.okButton;
                final MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
                if (okButton != null) {
                  id = ViewIds.okLayout;
                  final ConstraintLayout okLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
                  if (okLayout != null) {
                    id = ViewIds.promocodeImage;
                    final ImageView promocodeImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
                    if (promocodeImage != null) {
                      id = ViewIds.titleText;
                      final TextView titleText = (TextView) ViewBindings.findChildViewById(id, rootView);
                      if (titleText != null) {
                        id = ViewIds.toolbar;
                        final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
                        if (toolbar != null) {
                          id = ViewIds.whomToShareDescription;
                          final TextView whomToShareDescription = (TextView) ViewBindings.findChildViewById(id, rootView);
                          if (whomToShareDescription != null) {
                            id = ViewIds.whomToShareTitle;
                            final TextView whomToShareTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
                            if (whomToShareTitle != null) {
                              // The cast assumes the layout's root is a ConstraintLayout; any
                              // other root type fails here with a ClassCastException, after all
                              // children were found.
                              return new FragmentGiftsForFriendOnboardingBinding((ConstraintLayout) rootView, additionalDescription, additionalTitle, howToEarnDescription, howToEarnTitle, okButton, titleText, toolbar, whomToShareDescription, whomToShareTitle);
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
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a resource name rather than a number.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
