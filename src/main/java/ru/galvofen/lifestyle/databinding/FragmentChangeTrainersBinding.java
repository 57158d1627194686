/*
 * Binds the views of the fragment_change_trainers layout to typed public fields, so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up twelve children by resource id and builds the immutable instance through the
 * private constructor only when every one of them is found. If a child is absent, bind stops at
 * that child and throws a NullPointerException naming its resource, so a partly filled binding is
 * never returned.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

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

public final class FragmentChangeTrainersBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view handed to bind, cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton applyButton;

  public final ImageView closeIcon;

  /**
   * This is a ConstraintLayout Group, so setting its visibility applies to every view it
   * references in the layout rather than to a view of its own.
   */
  public final Group contentGroup;

  public final ShimmerFrameLayout contentShimmer;

  public final EmptyContentView emptyContentView;

  public final ImageView eraseSearchViewImage;

  public final MaterialTextView resetText;

  public final TextInputEditText searchViewEditText;

  public final TextInputLayout searchViewLayout;

  public final TextView titleText;

  /**
   * In this layout the toolbar id resolves to a ConstraintLayout, while other bindings in this
   * package bind the same ResourceIds.toolbar as a MaterialToolbar. The field type follows the
   * layout, not the id.
   */
  public final ConstraintLayout toolbar;

  public final RecyclerView trainersRecyclerView;

  /**
   * Reached only from bind, after every lookup has returned non-null. Because all fields are
   * final, they are fixed for the life of the binding.
   */
  private FragmentChangeTrainersBinding(ConstraintLayout rootView,
      MaterialButton applyButton, ImageView closeIcon,
      Group contentGroup, ShimmerFrameLayout contentShimmer,
      EmptyContentView emptyContentView, ImageView eraseSearchViewImage,
      MaterialTextView resetText, TextInputEditText searchViewEditText,
      TextInputLayout searchViewLayout, TextView titleText,
      ConstraintLayout toolbar, RecyclerView trainersRecyclerView) {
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
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.trainersRecyclerView = trainersRecyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches. Without a parent, the inflater does not build
   * layout params for the root from the XML.
   */
  public static FragmentChangeTrainersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChangeTrainersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed whatever the flag says, so the inflater returns the layout root itself
    // rather than the parent. A non-null parent is still used to build layout params. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_change_trainers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. A missing child therefore throws even though the root
    // is already attached to the parent.
    return bind(root);
  }

  public static FragmentChangeTrainersBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // id always holds the resource id of the most recent lookup, so after a break it names the
    // child that was not found.
    missingId: {
      id = ResourceIds.applyButton;
      MaterialButton applyButton = ViewBindings.findChildViewById(id, rootView);
      if (applyButton == null) {
        break missingId;
      }

      id = ResourceIds.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(id, rootView);
      if (closeIcon == null) {
        break missingId;
      }

      id = ResourceIds.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(id, rootView);
      if (contentGroup == null) {
        break missingId;
      }

      id = ResourceIds.contentShimmer;
      ShimmerFrameLayout contentShimmer = ViewBindings.findChildViewById(id, rootView);
      if (contentShimmer == null) {
        break missingId;
      }

      id = ResourceIds.emptyContentView;
      EmptyContentView emptyContentView = ViewBindings.findChildViewById(id, rootView);
      if (emptyContentView == null) {
        break missingId;
      }

      id = ResourceIds.eraseSearchViewImage;
      ImageView eraseSearchViewImage = ViewBindings.findChildViewById(id, rootView);
      if (eraseSearchViewImage == null) {
        break missingId;
      }

      id = ResourceIds.resetText;
      MaterialTextView resetText = ViewBindings.findChildViewById(id, rootView);
      if (resetText == null) {
        break missingId;
      }

      id = ResourceIds.searchViewEditText;
      TextInputEditText searchViewEditText = ViewBindings.findChildViewById(id, rootView);
      if (searchViewEditText == null) {
        break missingId;
      }

      id = ResourceIds.searchViewLayout;
      TextInputLayout searchViewLayout = ViewBindings.findChildViewById(id, rootView);
      if (searchViewLayout == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.trainersRecyclerView;
      RecyclerView trainersRecyclerView = ViewBindings.findChildViewById(id, rootView);
      if (trainersRecyclerView == null) {
        break missingId;
      }

      // The cast needs the root view to be a ConstraintLayout; any other type raises
      // ClassCastException here.
      return new FragmentChangeTrainersBinding((ConstraintLayout) rootView, applyButton, closeIcon,
          contentGroup, contentShimmer, emptyContentView, eraseSearchViewImage, resetText,
          searchViewEditText, searchViewLayout, titleText, toolbar, trainersRecyclerView);
    }
    // For example, if the search edit text is missing, id still equals
    // ResourceIds.searchViewEditText. getResourceName turns it into the package:type/entry form
    // that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as an exception, so callers never receive null from bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
