/*
 * Binds the profile help layout, whose root is a ScrollView that also serves as the rootScroll
 * field. inflate builds the view tree and calls bind. bind looks up the support, feedback, FAQ,
 * email and toolbar views by id in a fixed order and, when all are present, hands them to the
 * private constructor. The first missing id ends the search and is reported by name in a
 * NullPointerException.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.ui.view.TextItemWithRedCounterView;

public final class FragmentProfileHelpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialTextView callSupportText;

  @NonNull
  public final TextItemWithRedCounterView chatSupportTextItem;

  @NonNull
  public final MaterialTextView feedbackDescriptionText;

  @NonNull
  public final View feedbackSeparatorView;

  @NonNull
  public final MaterialTextView feedbackSubtitleText;

  @NonNull
  public final MaterialTextView frequentlyAskedQuestionsText;

  /**
   * Same object as the root. bind never searches for it by id.
   */
  @NonNull
  public final ScrollView rootScroll;

  @NonNull
  public final MaterialTextView sendEmailText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores references that bind has already checked, except the two root references, which come
   * from the cast root.
   */
  private FragmentProfileHelpBinding(@NonNull ScrollView rootView,
      @NonNull MaterialTextView callSupportText,
      @NonNull TextItemWithRedCounterView chatSupportTextItem,
      @NonNull MaterialTextView feedbackDescriptionText, @NonNull View feedbackSeparatorView,
      @NonNull MaterialTextView feedbackSubtitleText,
      @NonNull MaterialTextView frequentlyAskedQuestionsText, @NonNull ScrollView rootScroll,
      @NonNull MaterialTextView sendEmailText, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.callSupportText = callSupportText;
    this.chatSupportTextItem = chatSupportTextItem;
    this.feedbackDescriptionText = feedbackDescriptionText;
    this.feedbackSeparatorView = feedbackSeparatorView;
    this.feedbackSubtitleText = feedbackSubtitleText;
    this.frequentlyAskedQuestionsText = frequentlyAskedQuestionsText;
    this.rootScroll = rootScroll;
    this.sendEmailText = sendEmailText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attach set to false, so parent still shapes the layout params.
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(LayoutIds.fragment_profile_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order and stop at the first null. Example: with only
    // sendEmailText absent, six views are found, rootScroll is taken from the root, and the block
    // breaks with id set to sendEmailText's id.
    missingId: {
      id = ResourceIds.callSupportText;
      MaterialTextView callSupportText = ViewBindings.findChildViewById(id, rootView);
      if (callSupportText == null) {
        break missingId;
      }

      id = ResourceIds.chatSupportTextItem;
      TextItemWithRedCounterView chatSupportTextItem = ViewBindings.findChildViewById(id, rootView);
      if (chatSupportTextItem == null) {
        break missingId;
      }

      id = ResourceIds.feedbackDescriptionText;
      MaterialTextView feedbackDescriptionText = ViewBindings.findChildViewById(id, rootView);
      if (feedbackDescriptionText == null) {
        break missingId;
      }

      id = ResourceIds.feedbackSeparatorView;
      View feedbackSeparatorView = ViewBindings.findChildViewById(id, rootView);
      if (feedbackSeparatorView == null) {
        break missingId;
      }

      id = ResourceIds.feedbackSubtitleText;
      MaterialTextView feedbackSubtitleText = ViewBindings.findChildViewById(id, rootView);
      if (feedbackSubtitleText == null) {
        break missingId;
      }

      id = ResourceIds.frequentlyAskedQuestionsText;
      MaterialTextView frequentlyAskedQuestionsText = ViewBindings.findChildViewById(id, rootView);
      if (frequentlyAskedQuestionsText == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than found by id, so it can never be reported
      // missing. A root that is not a ScrollView throws ClassCastException here, before
      // sendEmailText is checked.
      ScrollView rootScroll = (ScrollView) rootView;

      id = ResourceIds.sendEmailText;
      MaterialTextView sendEmailText = ViewBindings.findChildViewById(id, rootView);
      if (sendEmailText == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, so getRoot() and rootScroll return
      // one object.
      return new FragmentProfileHelpBinding((ScrollView) rootView, callSupportText,
          chatSupportTextItem, feedbackDescriptionText, feedbackSeparatorView,
          feedbackSubtitleText, frequentlyAskedQuestionsText, rootScroll, sendEmailText, toolbar);
    }
    // Only a break reaches this line, so id names the first absent view. getResourceName throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
