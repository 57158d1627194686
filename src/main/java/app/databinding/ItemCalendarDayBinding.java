/*
 * Binds a single calendar day cell whose layout is just one MaterialTextView. inflate loads it and
 * bind wraps the root, so rootView and textView point at the same object. No child lookups are
 * needed.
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
 * A view binding for view 'item_calendar_day.xml'.
 */
public final class ItemCalendarDayBinding implements ViewBinding {
  /**
   * Same reference as textView; getRoot and textView return one object.
   */
  @NonNull
  public final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView textView;

  public ItemCalendarDayBinding(@NonNull MaterialTextView rootView,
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
  public static ItemCalendarDayBinding bind(@NonNull View rootView) {
    // Without child lookups nothing else would fail on null, so bind checks the argument itself
    // and throws a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is the text view, so the root is cast directly; any other root type throws
    // ClassCastException here.
    MaterialTextView textView = (MaterialTextView) rootView;
    return new ItemCalendarDayBinding(textView, textView);
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
