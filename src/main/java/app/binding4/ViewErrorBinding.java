/*
 * Binds the view_error layout by inflating it directly into a container the caller supplies, and
 * that container becomes the binding's root. bind looks up the four required children under the
 * root: error image, message text, retry button and title text. It throws with the first missing
 * id's resource name.
 */
package app.binding4;

import app.binding.support.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;

public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView titleText;

  public ViewErrorBinding(@NonNull View rootView, @NonNull ImageView errorImage,
      @NonNull TextView messageText, @NonNull Button retryButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.messageText = messageText;
    this.retryButton = retryButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check enforces the non-null contract at runtime, since the annotation alone
    // does not.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, this inflate overload adds the layout's views to
    // parent. That is why parent itself is what gets bound and returned by getRoot.
    inflater.inflate(LayoutRes.view_error, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.errorImg;
      // Each lookup sets id first, so a break leaves id on the missing view. For example, if
      // errorImg is present but messageText is absent, the message names messageText.
      ImageView errorImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (errorImage == null) {
        break missingId;
      }

      id = ViewIds.messageText;
      TextView messageText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (messageText == null) {
        break missingId;
      }

      id = ViewIds.retryButton;
      Button retryButton = (Button) ViewBindings.findChildViewById(id, rootView);
      if (retryButton == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // rootView stays a plain View, so no cast is needed and any container type works as the
      // root.
      return new ViewErrorBinding(rootView, errorImage, messageText, retryButton, titleText);
    }
    // Only a break reaches this line, and getResourceName produces the package:type/entry name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
