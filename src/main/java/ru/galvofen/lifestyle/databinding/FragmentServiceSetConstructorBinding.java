/*
 * Binds the service-set constructor layout to typed references for its twenty child views. The
 * inflate overloads build the view tree from that layout and pass its root to bind. bind fetches
 * each child by id in a fixed order, casts it to its declared type and stops at the first one that
 * comes back null. The view for packageServiceView is not stored directly: it is handed to
 * ViewServiceOfServiceSetBinding.bind, and the field keeps that nested binding. Only a full set of
 * lookups reaches the private constructor, so every public field of a returned instance is
 * non-null.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.presentation.serviceset.constructor.customview.ServiceSetConstructorChipsView;
import ru.galvofen.lifestyle.ui.view.EmptyContentView;
import ru.galvofen.lifestyle.ui.view.LoadingView;
import ru.galvofen.lifestyle.ui.view.PrimaryLoadingButton;

public final class FragmentServiceSetConstructorBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the incoming root to
   * ConstraintLayout, so the layout's top element must be that class.
   */
  private final ConstraintLayout rootView;

  public final MaterialTextView conditionalDescription;

  public final MaterialTextView conditionalTitle;

  /**
   * A ConstraintLayout Group, so a visibility change made on it applies to every view it
   * references in the layout. It is not a container and holds no children of its own.
   */
  public final Group contentGroup;

  public final ScrollView contentScroll;

  public final MaterialTextView discountDescriptionText;

  /**
   * Another Group. Like contentGroup, it lets the discount-related views be shown or hidden
   * together through a single reference.
   */
  public final Group discountGroup;

  public final ServiceSetConstructorChipsView durationChipsView;

  public final MaterialTextView durationDescription;

  public final MaterialTextView durationTitle;

  public final EmptyContentView emptyConstructorView;

  public final LoadingView loadingView;

  public final PrimaryLoadingButton orderButton;

  /**
   * Kept as a plain View because bind stores the lookup result without a cast, so any widget class
   * with this id satisfies it.
   */
  public final View orderLoadingOverlay;

  /**
   * Holds a binding object, not a view. Its own fields give access to the views inside the
   * included block.
   */
  public final ViewServiceOfServiceSetBinding packageServiceView;

  /**
   * A ConstraintLayout Barrier, positioned from the views it references. It is a layout helper
   * with nothing to draw.
   */
  public final Barrier paymentBarrier;

  public final MaterialTextView priceWithDiscountText;

  public final ServiceSetConstructorChipsView servicesCountChipsView;

  public final MaterialToolbar toolbar;

  public final ServiceSetConstructorChipsView trainersCategoryChipsView;

  public final MaterialTextView trainersCategoryTitle;

  /**
   * Private, so instances come only from bind, with all arguments already checked for null. The
   * parameter order must match the argument order at the call at the end of bind.
   */
  private FragmentServiceSetConstructorBinding(ConstraintLayout rootView,
      MaterialTextView conditionalDescription, MaterialTextView conditionalTitle,
      Group contentGroup, ScrollView contentScroll, MaterialTextView discountDescriptionText,
      Group discountGroup, ServiceSetConstructorChipsView durationChipsView,
      MaterialTextView durationDescription, MaterialTextView durationTitle,
      EmptyContentView emptyConstructorView, LoadingView loadingView,
      PrimaryLoadingButton orderButton, View orderLoadingOverlay,
      ViewServiceOfServiceSetBinding packageServiceView, Barrier paymentBarrier,
      MaterialTextView priceWithDiscountText, ServiceSetConstructorChipsView servicesCountChipsView,
      MaterialToolbar toolbar, ServiceSetConstructorChipsView trainersCategoryChipsView,
      MaterialTextView trainersCategoryTitle) {
    this.rootView = rootView;
    this.conditionalDescription = conditionalDescription;
    this.conditionalTitle = conditionalTitle;
    this.contentGroup = contentGroup;
    this.contentScroll = contentScroll;
    this.discountDescriptionText = discountDescriptionText;
    this.discountGroup = discountGroup;
    this.durationChipsView = durationChipsView;
    this.durationDescription = durationDescription;
    this.durationTitle = durationTitle;
    this.emptyConstructorView = emptyConstructorView;
    this.loadingView = loadingView;
    this.orderButton = orderButton;
    this.orderLoadingOverlay = orderLoadingOverlay;
    this.packageServiceView = packageServiceView;
    this.paymentBarrier = paymentBarrier;
    this.priceWithDiscountText = priceWithDiscountText;
    this.servicesCountChipsView = servicesCountChipsView;
    this.toolbar = toolbar;
    this.trainersCategoryChipsView = trainersCategoryChipsView;
    this.trainersCategoryTitle = trainersCategoryTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentServiceSetConstructorBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root neither receives a container's layout params nor is
    // attached.
    return inflate(inflater, null, false);
  }

  public static FragmentServiceSetConstructorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is supplied with attach set to false so the inflater can derive the root's layout
    // params from it. It is then attached manually, so passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(LayoutIds.fragment_service_set_constructor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root view produced from this layout, or one with the same ids and widget classes. A
   * child of a different class fails its cast with a ClassCastException before the null check is
   * reached.
   */
  public static FragmentServiceSetConstructorBinding bind(View rootView) {
    // On the first missing child view, break out with its id left in `id`.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first in the
      // sequence is reported. For example, with both loadingView and toolbar missing, the message
      // names loadingView.
      id = ResourceIds.conditionalDescription;
      MaterialTextView conditionalDescription = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (conditionalDescription == null) {
        break missingId;
      }

      id = ResourceIds.conditionalTitle;
      MaterialTextView conditionalTitle = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (conditionalTitle == null) {
        break missingId;
      }

      id = ResourceIds.contentGroup;
      Group contentGroup = (Group) ViewBindings.findChildViewById(id, rootView);
      if (contentGroup == null) {
        break missingId;
      }

      id = ResourceIds.contentScroll;
      ScrollView contentScroll = (ScrollView) ViewBindings.findChildViewById(id, rootView);
      if (contentScroll == null) {
        break missingId;
      }

      id = ResourceIds.discountDescriptionText;
      MaterialTextView discountDescriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (discountDescriptionText == null) {
        break missingId;
      }

      id = ResourceIds.discountGroup;
      Group discountGroup = (Group) ViewBindings.findChildViewById(id, rootView);
      if (discountGroup == null) {
        break missingId;
      }

      id = ResourceIds.durationChipsView;
      ServiceSetConstructorChipsView durationChipsView = (ServiceSetConstructorChipsView) ViewBindings.findChildViewById(id, rootView);
      if (durationChipsView == null) {
        break missingId;
      }

      id = ResourceIds.durationDescription;
      MaterialTextView durationDescription = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (durationDescription == null) {
        break missingId;
      }

      id = ResourceIds.durationTitle;
      MaterialTextView durationTitle = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (durationTitle == null) {
        break missingId;
      }

      id = ResourceIds.emptyConstructorView;
      EmptyContentView emptyConstructorView = (EmptyContentView) ViewBindings.findChildViewById(id, rootView);
      if (emptyConstructorView == null) {
        break missingId;
      }

      id = ResourceIds.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.orderButton;
      PrimaryLoadingButton orderButton = (PrimaryLoadingButton) ViewBindings.findChildViewById(id, rootView);
      if (orderButton == null) {
        break missingId;
      }

      id = ResourceIds.orderLoadingOverlay;
      // Stored as a plain View with no cast, matching the field type.
      View orderLoadingOverlay = ViewBindings.findChildViewById(id, rootView);
      if (orderLoadingOverlay == null) {
        break missingId;
      }

      id = ResourceIds.packageServiceView;
      View packageServiceView = ViewBindings.findChildViewById(id, rootView);
      if (packageServiceView == null) {
        break missingId;
      }
      // Reached only when the included view was found. The lookups that follow run only if this
      // nested bind returns, so a failure there stops the whole bind before paymentBarrier is
      // looked up.
      ViewServiceOfServiceSetBinding binding_packageServiceView = ViewServiceOfServiceSetBinding.bind(packageServiceView);

      id = ResourceIds.paymentBarrier;
      Barrier paymentBarrier = (Barrier) ViewBindings.findChildViewById(id, rootView);
      if (paymentBarrier == null) {
        break missingId;
      }

      id = ResourceIds.priceWithDiscountText;
      MaterialTextView priceWithDiscountText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (priceWithDiscountText == null) {
        break missingId;
      }

      id = ResourceIds.servicesCountChipsView;
      ServiceSetConstructorChipsView servicesCountChipsView = (ServiceSetConstructorChipsView) ViewBindings.findChildViewById(id, rootView);
      if (servicesCountChipsView == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.trainersCategoryChipsView;
      ServiceSetConstructorChipsView trainersCategoryChipsView = (ServiceSetConstructorChipsView) ViewBindings.findChildViewById(id, rootView);
      if (trainersCategoryChipsView == null) {
        break missingId;
      }

      id = ResourceIds.trainersCategoryTitle;
      MaterialTextView trainersCategoryTitle = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (trainersCategoryTitle == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed, which is what guarantees the non-null
      // public fields.
      return new FragmentServiceSetConstructorBinding((ConstraintLayout) rootView,
          conditionalDescription, conditionalTitle, contentGroup, contentScroll,
          discountDescriptionText, discountGroup, durationChipsView, durationDescription,
          durationTitle, emptyConstructorView, loadingView, orderButton, orderLoadingOverlay,
          binding_packageServiceView, paymentBarrier, priceWithDiscountText, servicesCountChipsView,
          toolbar, trainersCategoryChipsView, trainersCategoryTitle);
    }
    // id still holds the value assigned just before the failed lookup, so the resource named in
    // the message is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
