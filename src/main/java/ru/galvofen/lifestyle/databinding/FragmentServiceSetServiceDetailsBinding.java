/*
 * Holds typed references to the children of an inflated layout whose root is a LinearLayout: a
 * scroll container, an expandable description text, a name text, a photos view and a toolbar. Both
 * inflate overloads end in bind, which looks each child up once and either builds the wrapper or
 * throws, so a built instance never holds a null view. After that, callers only read the public
 * fields and getRoot.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.presentation.common.customview.ExpandableTextView;
import ru.galvofen.lifestyle.presentation.common.customview.PhotosView;

public final class FragmentServiceSetServiceDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to LinearLayout only after all five children
   * are found, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final ExpandableTextView descriptionExpandableText;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final PhotosView photosView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only way to build one.
   */
  private FragmentServiceSetServiceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView contentScroll, @NonNull ExpandableTextView descriptionExpandableText,
      @NonNull MaterialTextView nameText, @NonNull PhotosView photosView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentScroll = contentScroll;
    this.descriptionExpandableText = descriptionExpandableText;
    this.nameText = nameText;
    this.photosView = photosView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceSetServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceSetServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and attaching happens below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_service_set_service_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceSetServiceDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break skips the return and lands on the throw, with id still naming the child that was not
    // found.
    missingId: {
      id = ResourceIds.contentScroll;
      ScrollView contentScroll = (ScrollView) ViewBindings.findChildViewById(id, rootView);
      if (contentScroll == null) {
        break missingId;
      }

      id = ResourceIds.descriptionExpandableText;
      ExpandableTextView descriptionExpandableText = (ExpandableTextView) ViewBindings.findChildViewById(id, rootView);
      if (descriptionExpandableText == null) {
        break missingId;
      }

      id = ResourceIds.nameText;
      MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.photosView;
      PhotosView photosView = (PhotosView) ViewBindings.findChildViewById(id, rootView);
      if (photosView == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentServiceSetServiceDetailsBinding((LinearLayout) rootView, contentScroll,
          descriptionExpandableText, nameText, photosView, toolbar);
    }
    // Example: if contentScroll and descriptionExpandableText are found but nameText is not, the
    // message ends with the full resource name of ResourceIds.nameText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
