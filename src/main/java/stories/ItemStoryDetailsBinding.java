/*
 * Inflates the item_story_details layout and binds it: a FrameLayout root with fourteen child
 * views covering the story image, video, progress and foreground, title and description, the
 * action, close, mute and like buttons, and an error container with message and retry button. bind
 * looks each id up in a fixed order and either returns a fully populated binding or throws, so no
 * field is ever null. Several fields are named differently from their ids, such as closeButton for
 * close_btn and description for desc.
 */
package stories;

import app.binding.support.ViewBindings;

import androidx.viewbinding.ViewBinding;

import app.resources10.LibraryLayoutIds;
import app.resources10.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.features.stories.impl.presentation.details.view.StoryProgressView;
import ru.galvofen.lifestyle.ui.view.WorldClassProgressView;

public final class ItemStoryDetailsBinding implements ViewBinding {
  public final MaterialButton actionButton;

  public final ImageView closeButton;

  public final TextView description;

  public final LinearLayout errorContainer;

  public final MaterialTextView errorMessage;

  public final ImageView muteButton;

  public final WorldClassProgressView progressBar;

  public final MaterialButton retryButton;

  public final ConstraintLayout storyForeground;

  public final ImageView storyImage;

  public final ImageView storyLikeButton;

  public final StoryProgressView storyProgress;

  public final PlayerView storyVideo;

  public final TextView title;

  /**
   * Returned by getRoot; held as FrameLayout because bind casts the inflated root to that type.
   */
  public final FrameLayout rootView;

  /**
   * Takes the views in the same order bind looks them up, minus footer.
   */
  public ItemStoryDetailsBinding(FrameLayout rootView, MaterialButton actionButton,
      ImageView closeButton, TextView description, LinearLayout errorContainer,
      MaterialTextView errorMessage, ImageView muteButton, WorldClassProgressView progressBar,
      MaterialButton retryButton, ConstraintLayout storyForeground, ImageView storyImage,
      ImageView storyLikeButton, StoryProgressView storyProgress, PlayerView storyVideo,
      TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.description = description;
    this.errorContainer = errorContainer;
    this.errorMessage = errorMessage;
    this.muteButton = muteButton;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.storyForeground = storyForeground;
    this.storyImage = storyImage;
    this.storyLikeButton = storyLikeButton;
    this.storyProgress = storyProgress;
    this.storyVideo = storyVideo;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given parent layout
   * params.
   */
  public static ItemStoryDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStoryDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated unattached and, when asked, added to parent afterwards, so the
    // returned binding's root is the inflated view; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(LibraryLayoutIds.item_story_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStoryDetailsBinding bind(View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // A break leaves id at the failed lookup; when several views are absent, the earliest in this
    // order is reported, so with both desc and title missing the message names desc.
    missingId: {
      id = ViewIds.action_button;
      // Each cast assumes the layout declares that view type under the id; a mismatched type
      // throws ClassCastException rather than the missing-view exception.
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.close_btn;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.desc;
      TextView description = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (description == null) {
        break missingId;
      }

      id = ViewIds.error_container;
      LinearLayout errorContainer = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (errorContainer == null) {
        break missingId;
      }

      id = ViewIds.error_message;
      MaterialTextView errorMessage = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (errorMessage == null) {
        break missingId;
      }

      // footer must be present for bind to succeed, yet it is neither stored in a field nor passed
      // to the constructor.
      id = ViewIds.footer;
      FrameLayout footer = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (footer == null) {
        break missingId;
      }

      id = ViewIds.mute_btn;
      ImageView muteButton = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (muteButton == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      WorldClassProgressView progressBar = (WorldClassProgressView) ViewBindings.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      // This layout uses retry_button while FragmentMelreRaBinding looks up retryButton, so
      // renaming either id affects only its own binding.
      id = ViewIds.retry_button;
      MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (retryButton == null) {
        break missingId;
      }

      id = ViewIds.story_foreground;
      ConstraintLayout storyForeground = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (storyForeground == null) {
        break missingId;
      }

      id = ViewIds.story_image;
      ImageView storyImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (storyImage == null) {
        break missingId;
      }

      id = ViewIds.story_like_btn;
      ImageView storyLikeButton = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (storyLikeButton == null) {
        break missingId;
      }

      id = ViewIds.story_progress;
      StoryProgressView storyProgress = (StoryProgressView) ViewBindings.findChildViewById(id, rootView);
      if (storyProgress == null) {
        break missingId;
      }

      id = ViewIds.story_video;
      PlayerView storyVideo = (PlayerView) ViewBindings.findChildViewById(id, rootView);
      if (storyVideo == null) {
        break missingId;
      }

      // title is the last lookup, so reaching the constructor means all fifteen ids, footer
      // included, were found.
      id = ViewIds.title;
      TextView title = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // Casts rootView to FrameLayout, so binding a view whose root is another type throws
      // ClassCastException even when every child is found.
      return new ItemStoryDetailsBinding((FrameLayout) rootView, actionButton, closeButton,
          description, errorContainer, errorMessage, muteButton, progressBar, retryButton,
          storyForeground, storyImage, storyLikeButton, storyProgress, storyVideo, title);
    }
    // getResourceName gives the package:type/entry form of the id, which the exception message
    // appends after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
