/*
 * Binds the header row of the service entry list, a layout made of one MaterialTextView. inflate
 * creates it and bind wraps the root. Both fields therefore refer to the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import app.resources.LayoutIds;

/**
 * A view binding for view 'item_service_entry_header.xml'.
 */
public final class ItemServiceEntryHeaderBinding implements ViewBinding {
  /**
   * Shares its reference with textView; getRoot hands it back unchanged.
   */
  @NonNull
  public final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView textView;

  public ItemServiceEntryHeaderBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceEntryHeaderBinding bind(@NonNull View rootView) {
    // With no lookups to catch a bad argument, bind checks for a null root itself and throws a
    // NullPointerException labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The header's whole layout is this text view, so the root is cast directly; a different root
    // type throws ClassCastException.
    MaterialTextView textView = (MaterialTextView) rootView;
    return new ItemServiceEntryHeaderBinding(textView, textView);
  }

  @NonNull
  public static ItemServiceEntryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceEntryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_service_entry_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
