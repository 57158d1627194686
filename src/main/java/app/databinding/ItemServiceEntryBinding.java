/*
 * Binds a service entry row whose layout is a single MaterialTextView. inflate loads it and bind
 * wraps the root. rootView and textView therefore hold the same reference.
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
 * A view binding for view 'item_service_entry.xml'.
 */
public final class ItemServiceEntryBinding implements ViewBinding {
  /**
   * Same object as textView; getRoot returns it as the row's View.
   */
  @NonNull
  public final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView textView;

  public ItemServiceEntryBinding(@NonNull MaterialTextView rootView,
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
  public static ItemServiceEntryBinding bind(@NonNull View rootView) {
    // No child lookup exists to fail on a null root, so bind rejects null itself with a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the text view, so this cast fails with ClassCastException if the layout's
    // root type changes.
    MaterialTextView textView = (MaterialTextView) rootView;
    return new ItemServiceEntryBinding(textView, textView);
  }

  @NonNull
  public static ItemServiceEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_service_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
