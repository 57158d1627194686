/*
 * Binds the item_trainer_presentation layout, a LinearLayout with a content text view and a title
 * text view, to typed fields. inflate builds the tree and passes it to bind, which finds the two
 * children by ID and throws a NullPointerException naming the first one that is absent.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;

public final class ItemTrainerPresentationBinding implements ViewBinding {
  /**
   * Root cast from the bound view; a root that is not a LinearLayout raises ClassCastException in
   * bind.
   */
  private final LinearLayout rootView;

  public final MaterialTextView contentText;

  public final MaterialTextView titleText;

  private ItemTrainerPresentationBinding(LinearLayout rootView, MaterialTextView contentText,
      MaterialTextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTrainerPresentationBinding inflate(LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called on it.
   */
  public static ItemTrainerPresentationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_trainer_presentation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * contentText is looked up before titleText, so when both are absent the error names
   * contentText.
   */
  public static ItemTrainerPresentationBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.contentText;
      MaterialTextView contentText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (contentText == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      return new ItemTrainerPresentationBinding((LinearLayout) rootView, contentText, titleText);
    }
    // id still holds the ID of the lookup that returned null, because the assignment comes before
    // each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
