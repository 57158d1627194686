package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the pin pad layout: an action button, a backspace button and ten digit buttons,
 * button0 to button9. That makes twelve MaterialButtons in all, each required.
 */
public final class ViewPinpadBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final View rootView;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#actionButton actionButton}.
   */
  @NonNull
  public final MaterialButton actionButton;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#backspaceButton backspaceButton}.
   */
  @NonNull
  public final MaterialButton backspaceButton;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#button0 button0}.
   */
  @NonNull
  public final MaterialButton button0;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#button1 button1}.
   */
  @NonNull
  public final MaterialButton button1;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#button2 button2}.
   */
  @NonNull
  public final MaterialButton button2;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#button3 button3}.
   */
  @NonNull
  public final MaterialButton button3;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#button4 button4}.
   */
  @NonNull
  public final MaterialButton button4;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#button5 button5}.
   */
  @NonNull
  public final MaterialButton button5;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#button6 button6}.
   */
  @NonNull
  public final MaterialButton button6;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#button7 button7}.
   */
  @NonNull
  public final MaterialButton button7;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#button8 button8}.
   */
  @NonNull
  public final MaterialButton button8;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#button9 button9}.
   */
  @NonNull
  public final MaterialButton button9;

  /**
   * Argument order must match the call in bind: actionButton, backspaceButton, then button0
   * through button9. All share one type, so a swap still compiles and wires the wrong button to a
   * field.
   */
  private ViewPinpadBinding(@NonNull View rootView, @NonNull MaterialButton actionButton,
      @NonNull MaterialButton backspaceButton, @NonNull MaterialButton button0,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull MaterialButton button3, @NonNull MaterialButton button4,
      @NonNull MaterialButton button5, @NonNull MaterialButton button6,
      @NonNull MaterialButton button7, @NonNull MaterialButton button8,
      @NonNull MaterialButton button9) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.backspaceButton = backspaceButton;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPinpadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      // Twelve lookups run in field order and the first null stops the rest. Only one missing id
      // is ever reported, even if several views are absent.
      id = ResourceIds.actionButton;
      // If a view under this id is not a MaterialButton, the cast throws ClassCastException before
      // the null check runs.
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.backspaceButton;
      MaterialButton backspaceButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (backspaceButton == null) {
        break missingId;
      }

      // Digit buttons are checked in ascending order. For example, a layout missing both button3
      // and button7 reports button3.
      id = ResourceIds.button0;
      MaterialButton button0 = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (button0 == null) {
        break missingId;
      }

      id = ResourceIds.button1;
      MaterialButton button1 = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (button1 == null) {
        break missingId;
      }

      id = ResourceIds.button2;
      MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (button2 == null) {
        break missingId;
      }

      id = ResourceIds.button3;
      MaterialButton button3 = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (button3 == null) {
        break missingId;
      }

      id = ResourceIds.button4;
      MaterialButton button4 = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (button4 == null) {
        break missingId;
      }

      id = ResourceIds.button5;
      MaterialButton button5 = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (button5 == null) {
        break missingId;
      }

      id = ResourceIds.button6;
      MaterialButton button6 = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (button6 == null) {
        break missingId;
      }

      id = ResourceIds.button7;
      MaterialButton button7 = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (button7 == null) {
        break missingId;
      }

      id = ResourceIds.button8;
      MaterialButton button8 = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (button8 == null) {
        break missingId;
      }

      id = ResourceIds.button9;
      MaterialButton button9 = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (button9 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ViewPinpadBinding(rootView, actionButton, backspaceButton, button0, button1,
          button2, button3, button4, button5, button6, button7, button8, button9);
    }
    // id holds the failed lookup's id here. getResourceName turns it into the resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPinpadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the pad's views to parent. Parent becomes the root that bind searches and getRoot
    // returns.
    inflater.inflate(LayoutIds.view_pinpad, parent);
    return bind(parent);
  }
}
