/*
 * Binds a single required ChipGroup under a root. inflate adds the chips layout to a required
 * parent and binds that parent.
 */
package app.binding5;

import app.binding.support.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.ChipGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources16.ViewIds;
import app.resources3.LayoutIds;

public final class ChipsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ChipGroup chipGroup;

  public ChipsBinding(@NonNull View rootView, @NonNull ChipGroup chipGroup) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipsBinding bind(@NonNull View rootView) {
    // With only one view there is no labelled block. A failed lookup throws at once, naming
    // ViewIds.chipGroup.
    int id = ViewIds.chipGroup;
    ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(id, rootView);
    if (chipGroup == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return new ChipsBinding(rootView, chipGroup);
  }

  @NonNull
  public static ChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent fails here with a NullPointerException carrying the message parent, before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.layout_chips, parent);
    // Binding parent works because the inflated views are now children of it.
    return bind(parent);
  }
}
