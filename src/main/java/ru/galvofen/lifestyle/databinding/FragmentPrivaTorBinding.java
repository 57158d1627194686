/*
 * Binds the fragment_change_services layout to twelve typed child views under a ConstraintLayout
 * root: an apply button, a close icon, a content Group, a shimmer layout, an empty-content view, a
 * search field with its layout and erase icon, a reset text, a services list, a title text and a
 * toolbar. inflate builds the tree from the layout id and passes it to bind, which finds the
 * children one at a time in declaration order. The first id with no view ends binding with a
 * NullPointerException naming it, so a returned binding has every field set.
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.ui.view.EmptyContentView;

public final class FragmentPrivaTorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton applyButton;

  public final ImageView closeIcon;

  public final Group contentGroup;

  public final ShimmerFrameLayout contentShimmer;

  public final EmptyContentView emptyContentView;

  public final ImageView eraseSearchViewImage;

  public final MaterialTextView resetText;

  /**
   * The editable field and its TextInputLayout container are bound as two separate fields, each
   * from its own id.
   */
  public final TextInputEditText searchViewEditText;

  public final TextInputLayout searchViewLayout;

  public final RecyclerView servicesRecyclerView;

  public final TextView titleText;

  /**
   * Typed as a ConstraintLayout, not a toolbar widget, so only ViewGroup and ConstraintLayout APIs
   * are available through it.
   */
  public final ConstraintLayout toolbar;

  private FragmentPrivaTorBinding(ConstraintLayout rootView,
      MaterialButton applyButton, ImageView closeIcon,
      Group contentGroup, ShimmerFrameLayout contentShimmer,
      EmptyContentView emptyContentView, ImageView eraseSearchViewImage,
      MaterialTextView resetText, TextInputEditText searchViewEditText,
      TextInputLayout searchViewLayout, RecyclerView servicesRecyclerView,
      TextView titleText, ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.closeIcon = closeIcon;
    this.contentGroup = contentGroup;
    this.contentShimmer = contentShimmer;
    this.emptyContentView = emptyContentView;
    this.eraseSearchViewImage = eraseSearchViewImage;
    this.resetText = resetText;
    this.searchViewEditText = searchViewEditText;
    this.searchViewLayout = searchViewLayout;
    this.servicesRecyclerView = servicesRecyclerView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPrivaTorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_change_services without attaching; if attachToParent is true the root is
   * added to parent afterwards, so parent cannot be null then.
   */
  public static FragmentPrivaTorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_change_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPrivaTorBinding bind(View rootView) {
    int id;
    // Each lookup first records its id, so on a break id names the first missing view and views
    // later in the order are never searched. For example, a layout without resetText passes six
    // lookups, breaks on the seventh, and the message names resetText's resource.
    missingId: {
      id = ResourceIds.applyButton;
      MaterialButton applyButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (applyButton == null) {
        break missingId;
      }

      id = ResourceIds.closeIcon;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (closeIcon == null) {
        break missingId;
      }

      id = ResourceIds.contentGroup;
      Group contentGroup = (Group) ViewBindings.findChildViewById(id, rootView);
      if (contentGroup == null) {
        break missingId;
      }

      id = ResourceIds.contentShimmer;
      ShimmerFrameLayout contentShimmer =
          (ShimmerFrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (contentShimmer == null) {
        break missingId;
      }

      id = ResourceIds.emptyContentView;
      EmptyContentView emptyContentView =
          (EmptyContentView) ViewBindings.findChildViewById(id, rootView);
      if (emptyContentView == null) {
        break missingId;
      }

      id = ResourceIds.eraseSearchViewImage;
      ImageView eraseSearchViewImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (eraseSearchViewImage == null) {
        break missingId;
      }

      id = ResourceIds.resetText;
      MaterialTextView resetText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (resetText == null) {
        break missingId;
      }

      id = ResourceIds.searchViewEditText;
      TextInputEditText searchViewEditText =
          (TextInputEditText) ViewBindings.findChildViewById(id, rootView);
      if (searchViewEditText == null) {
        break missingId;
      }

      id = ResourceIds.searchViewLayout;
      TextInputLayout searchViewLayout =
          (TextInputLayout) ViewBindings.findChildViewById(id, rootView);
      if (searchViewLayout == null) {
        break missingId;
      }

      id = ResourceIds.servicesRecyclerView;
      RecyclerView servicesRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (servicesRecyclerView == null) {
        break missingId;
      }

      // A view under titleText whose class is not a TextView fails the cast with
      // ClassCastException rather than taking the missing-view path.
      id = ResourceIds.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes after all twelve lookups, so a non-ConstraintLayout root raises
      // ClassCastException only once every child was found.
      return new FragmentPrivaTorBinding((ConstraintLayout) rootView, applyButton, closeIcon,
          contentGroup, contentShimmer, emptyContentView, eraseSearchViewImage, resetText,
          searchViewEditText, searchViewLayout, servicesRecyclerView, titleText, toolbar);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
