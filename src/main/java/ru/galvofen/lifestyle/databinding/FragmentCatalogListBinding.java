/*
 * Binds the fragment_catalog_list layout: a CoordinatorLayout root holding an app bar, a
 * collapsing toolbar, a nested scroll view and a ConstraintLayout of section titles and catalog
 * items. inflate creates the tree and passes it to bind, which finds every required view by id in
 * a fixed order. Five of the children are included item layouts: for each, bind finds the included
 * view and wraps it with ItemCatalogBinding.bind, so callers reach the item's inner views through
 * those nested bindings. Any missing view stops binding with an exception naming its id.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentCatalogListBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  /**
   * Nested binding made by ItemCatalogBinding.bind on the view with id fitnessTrainersItem; the
   * other four ItemCatalogBinding fields are made the same way from their own ids.
   */
  public final ItemCatalogBinding fitnessTrainersItem;

  public final ItemCatalogBinding fitnessTrainingsItem;

  /**
   * Looked up under the id main_collapsing, the one id here whose name differs from its field.
   */
  public final CollapsingToolbarLayout mainCollapsing;

  public final NestedScrollView nestedScrollView;

  /**
   * A child ConstraintLayout found by id, distinct from the CoordinatorLayout returned by getRoot.
   */
  public final ConstraintLayout rootLayout;

  public final TextView serviceFitnessTitleText;

  public final TextView zalbeDorForPurchaseTitleText;

  public final ItemCatalogBinding zalbeDorItem;

  public final TextView servicesSpaTitleText;

  public final ItemCatalogBinding spaServicesItem;

  public final ItemCatalogBinding spaStaffItem;

  private FragmentCatalogListBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, ItemCatalogBinding fitnessTrainersItem,
      ItemCatalogBinding fitnessTrainingsItem,
      CollapsingToolbarLayout mainCollapsing, NestedScrollView nestedScrollView,
      ConstraintLayout rootLayout, TextView serviceFitnessTitleText,
      TextView zalbeDorForPurchaseTitleText, ItemCatalogBinding zalbeDorItem,
      TextView servicesSpaTitleText, ItemCatalogBinding spaServicesItem,
      ItemCatalogBinding spaStaffItem) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fitnessTrainersItem = fitnessTrainersItem;
    this.fitnessTrainingsItem = fitnessTrainingsItem;
    this.mainCollapsing = mainCollapsing;
    this.nestedScrollView = nestedScrollView;
    this.rootLayout = rootLayout;
    this.serviceFitnessTitleText = serviceFitnessTitleText;
    this.zalbeDorForPurchaseTitleText = zalbeDorForPurchaseTitleText;
    this.zalbeDorItem = zalbeDorItem;
    this.servicesSpaTitleText = servicesSpaTitleText;
    this.spaServicesItem = spaServicesItem;
    this.spaStaffItem = spaStaffItem;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentCatalogListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent after inflation, so parent must be
   * non-null in that case; with false the parent only supplies layout params.
   */
  public static FragmentCatalogListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_catalog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCatalogListBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so at a break it holds the id of the first required
    // view not found; views are checked in the order written, and later ones are not searched.
    missingId: {
      id = ResourceIds.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(id, rootView);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ResourceIds.fitnessTrainersItem;
      View fitnessTrainersItem = ViewBindings.findChildViewById(id, rootView);
      if (fitnessTrainersItem == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found, so any exception it throws propagates
      // from here before the remaining ids are looked up.
      ItemCatalogBinding binding_fitnessTrainersItem = ItemCatalogBinding.bind(fitnessTrainersItem);

      id = ResourceIds.fitnessTrainingsItem;
      View fitnessTrainingsItem = ViewBindings.findChildViewById(id, rootView);
      if (fitnessTrainingsItem == null) {
        break missingId;
      }
      ItemCatalogBinding binding_fitnessTrainingsItem = ItemCatalogBinding.bind(fitnessTrainingsItem);

      // The cast throws ClassCastException when the view found under this id is not a
      // CollapsingToolbarLayout; that is separate from the not-found path.
      id = ResourceIds.main_collapsing;
      CollapsingToolbarLayout mainCollapsing =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(id, rootView);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = ResourceIds.nestedScrollView;
      NestedScrollView nestedScrollView =
          (NestedScrollView) ViewBindings.findChildViewById(id, rootView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ResourceIds.rootLayout;
      ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (rootLayout == null) {
        break missingId;
      }

      id = ResourceIds.serviceFitnessTitleText;
      TextView serviceFitnessTitleText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (serviceFitnessTitleText == null) {
        break missingId;
      }

      id = ResourceIds.zalbeDorForPurchaseTitleText;
      TextView zalbeDorForPurchaseTitleText =
          (TextView) ViewBindings.findChildViewById(id, rootView);
      if (zalbeDorForPurchaseTitleText == null) {
        break missingId;
      }

      id = ResourceIds.zalbeDorItem;
      View zalbeDorItem = ViewBindings.findChildViewById(id, rootView);
      if (zalbeDorItem == null) {
        break missingId;
      }
      ItemCatalogBinding binding_zalbeDorItem = ItemCatalogBinding.bind(zalbeDorItem);

      id = ResourceIds.servicesSpaTitleText;
      TextView servicesSpaTitleText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (servicesSpaTitleText == null) {
        break missingId;
      }

      id = ResourceIds.spaServicesItem;
      View spaServicesItem = ViewBindings.findChildViewById(id, rootView);
      if (spaServicesItem == null) {
        break missingId;
      }
      ItemCatalogBinding binding_spaServicesItem = ItemCatalogBinding.bind(spaServicesItem);

      id = ResourceIds.spaStaffItem;
      View spaStaffItem = ViewBindings.findChildViewById(id, rootView);
      if (spaStaffItem == null) {
        break missingId;
      }
      ItemCatalogBinding binding_spaStaffItem = ItemCatalogBinding.bind(spaStaffItem);

      // The root is cast to CoordinatorLayout only after all twelve children are found and the
      // five item bindings built.
      return new FragmentCatalogListBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_fitnessTrainersItem, binding_fitnessTrainingsItem, mainCollapsing,
          nestedScrollView, rootLayout, serviceFitnessTitleText, zalbeDorForPurchaseTitleText,
          binding_zalbeDorItem, servicesSpaTitleText, binding_spaServicesItem,
          binding_spaStaffItem);
    }
    // Example: if the layout lacks the view with id rootLayout, id still holds
    // ResourceIds.rootLayout here, getResourceName returns its full name in package:id/entry form,
    // and the message reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
