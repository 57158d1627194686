/*
 * Binds a CheckBox and its MaterialTextView label found under one root. inflate requires a parent,
 * places the container layout's views in it, and binds the parent.
 */
package app.binding5;

import app.binding.support.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import app.resources16.ViewIds;
import app.resources3.LayoutIds;

public final class CheckboxContainerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final MaterialTextView text;

  public CheckboxContainerBinding(@NonNull View rootView, @NonNull CheckBox checkbox,
      @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxContainerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The checkbox is looked up before the text, so when both are missing the error names
    // ViewIds.checkbox.
    missingId: {
      id = ViewIds.checkbox;
      // The found view must be a CheckBox or a subclass of it; any other type throws
      // ClassCastException instead of the missing-view error.
      CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(id, rootView);
      if (checkbox == null) {
        break missingId;
      }

      id = ViewIds.text;
      MaterialTextView text = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (text == null) {
        break missingId;
      }

      return new CheckboxContainerBinding(rootView, checkbox, text);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static CheckboxContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the returned binding's getRoot() is parent,
    // not a newly created view.
    inflater.inflate(LayoutIds.layout_checkbox_container, parent);
    return bind(parent);
  }
}
