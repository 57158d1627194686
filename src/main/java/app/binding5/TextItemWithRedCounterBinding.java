/*
 * Binds a list item made of an icon, a title and a count text. inflate attaches the item layout to
 * a parent and binds from that parent. bind looks up countText, iconImageView and titleText in
 * that order, and either returns a binding holding all three or throws an error naming the first
 * id it could not find.
 */
package app.binding5;

import app.binding.support.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources3.LayoutIds;
import app.resources16.ViewIds;

import com.google.android.material.textview.MaterialTextView;

public final class TextItemWithRedCounterBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialTextView countText;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final MaterialTextView titleText;

  public TextItemWithRedCounterBinding(@NonNull View rootView,
      @NonNull MaterialTextView countText, @NonNull ImageView iconImageView,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.countText = countText;
    this.iconImageView = iconImageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextItemWithRedCounterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the argument's name rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.view_text_item_with_red_counter, parent);
    return bind(parent);
  }

  @NonNull
  public static TextItemWithRedCounterBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out to the error below.
    int id;
    // If the count is present but the icon is missing, id equals ViewIds.iconImageView when the
    // block is left, and titleText is never looked up.
    missingId: {
      id = ViewIds.countText;
      MaterialTextView countText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (countText == null) {
        break missingId;
      }

      id = ViewIds.iconImageView;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (iconImageView == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      return new TextItemWithRedCounterBinding(rootView, countText, iconImageView, titleText);
    }
    // The error message carries the resource name of that id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
