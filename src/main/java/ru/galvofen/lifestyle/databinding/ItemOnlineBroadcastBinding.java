/*
 * Binds the layout item_online_obrotix, a LinearLayout root with an icon and a text view, to typed
 * fields. inflate produces the root and passes it to bind, and bind can also take a root inflated
 * elsewhere. bind finds both children by id and throws if either is absent.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

public final class ItemOnlineBroadcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView broadcastIcon;

  @NonNull
  public final MaterialTextView openText;

  /**
   * Reached only from bind, after both lookups returned non-null views.
   */
  private ItemOnlineBroadcastBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView broadcastIcon, @NonNull MaterialTextView openText) {
    this.rootView = rootView;
    this.broadcastIcon = broadcastIcon;
    this.openText = openText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is attached manually when requested, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ItemOnlineBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_online_obrotix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineBroadcastBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor. id then names the child that failed,
    // broadcastIcon first and then openText.
    missingId: {
      id = ResourceIds.broadcastIcon;
      ImageView broadcastIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (broadcastIcon == null) {
        break missingId;
      }

      id = ResourceIds.openText;
      MaterialTextView openText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (openText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemOnlineBroadcastBinding((LinearLayout) rootView, broadcastIcon, openText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, with the resource name of the missing child in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
