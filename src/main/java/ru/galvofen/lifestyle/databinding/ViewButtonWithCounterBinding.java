/*
 * Binds the button label and counter text of the view_button_with_counter layout. inflate places
 * the layout's views into the required parent and binds on it, so the parent becomes the root.
 * bind resolves buttonText, then countText, and throws naming the first ID it cannot resolve.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;

public final class ViewButtonWithCounterBinding implements ViewBinding {
  private final View rootView;

  public final MaterialTextView buttonText;

  public final MaterialTextView countText;

  private ViewButtonWithCounterBinding(View rootView,
      MaterialTextView buttonText, MaterialTextView countText) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.countText = countText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewButtonWithCounterBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.view_button_with_counter, parent);
    return bind(parent);
  }

  public static ViewButtonWithCounterBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.buttonText;
      MaterialTextView buttonText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (buttonText == null) {
        break missingId;
      }

      id = ResourceIds.countText;
      MaterialTextView countText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (countText == null) {
        break missingId;
      }

      return new ViewButtonWithCounterBinding(rootView, buttonText, countText);
    }
    // Only reached through a break, when id still holds the ID whose lookup returned null.
    // getResourceName turns that ID into a readable name for the message; for example, a missing
    // countText yields a message ending in countText's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
