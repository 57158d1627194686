/*
 * Binds the item_country_codes layout. bind casts the root to ConstraintLayout, finds the country
 * code text, the country name text and the selection icon by id, and passes them to the
 * constructor, which stores them in the single-letter fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import app.binding.support.ViewBindings;
import app.resources14.LayoutIds;
import app.resources14.ViewIds;

public final class CountryCodesItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout a;

  @NonNull
  public final MaterialTextView b;

  @NonNull
  public final MaterialTextView c;

  @NonNull
  public final ImageView d;

  /**
   * The parameter order differs from the field order: selectedIcon comes first but is stored in d,
   * countryCodeText goes to b and countryNameText goes to c. Callers must pass arguments in
   * parameter order, not field order.
   */
  public CountryCodesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectedIcon, @NonNull MaterialTextView countryCodeText,
      @NonNull MaterialTextView countryNameText) {
    this.a = rootView;
    this.b = countryCodeText;
    this.c = countryNameText;
    this.d = selectedIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return a;
  }

  @NonNull
  public static CountryCodesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryCodesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_country_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryCodesItemBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException at once, before a missing child could be reported.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.countryCodeText;
      MaterialTextView countryCodeText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (countryCodeText == null) {
        break missingId;
      }

      id = ViewIds.countryNameText;
      MaterialTextView countryNameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (countryNameText == null) {
        break missingId;
      }

      // selectedIcon is found last but passed first, to match the constructor's parameter order.
      id = ViewIds.selectedIcon;
      ImageView selectedIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (selectedIcon == null) {
        break missingId;
      }

      return new CountryCodesItemBinding(layout, selectedIcon, countryCodeText, countryNameText);
    }
    // This is reached only through a break, with id naming the child that findChildViewById did
    // not return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
