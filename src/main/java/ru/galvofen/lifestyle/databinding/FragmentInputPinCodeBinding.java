/*
 * Binds the PIN code input layout to seven typed child views under a ConstraintLayout root. The
 * inflate overloads produce the view tree, attach it to a parent only when asked, and pass it to
 * bind. bind resolves each child by id in a fixed order and builds an instance only when all seven
 * are found. The first missing child ends bind with a NullPointerException carrying that id's
 * resource name.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.presentation.auth.pincode.customview.codeview.CodeView;
import ru.galvofen.lifestyle.presentation.auth.pincode.customview.pinpad.PinpadView;

/**
 * Объект привязки для {@link LayoutIds#fragment_input_pin_code}.
 */
public final class FragmentInputPinCodeBinding implements ViewBinding {
    /**
     * The root as ConstraintLayout, returned by getRoot. It is set only through the cast in bind's
     * final constructor call.
     */
    private final ConstraintLayout rootView;

    public final CodeView codeView;

    public final LinearLayout headerLayout;

    public final MaterialTextView headerText;

    public final MaterialTextView hintText;

    public final PinpadView pinpadView;

    /**
     * Required like every other child: a layout without a view under this id, or with a
     * non-MaterialButton there, makes bind fail.
     */
    public final MaterialButton skipButton;

    public final MaterialToolbar toolbar;

    /**
     * Private, so bind is the only way to build an instance. It stores each argument without
     * checks, relying on bind having null-checked all seven children.
     */
    private FragmentInputPinCodeBinding(final ConstraintLayout rootView,
            final CodeView codeView, final LinearLayout headerLayout,
            final MaterialTextView headerText, final MaterialTextView hintText,
            final PinpadView pinpadView, final MaterialButton skipButton,
            final MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.codeView = codeView;
        this.headerLayout = headerLayout;
        this.headerText = headerText;
        this.hintText = hintText;
        this.pinpadView = pinpadView;
        this.skipButton = skipButton;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentInputPinCodeBinding inflate(LayoutInflater inflater) {
        // Detached inflation: there is no parent to supply layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static FragmentInputPinCodeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attachToParent is true, then adds the root through
        // addView. That call needs a non-null parent, and bind runs after it, so a bind failure
        // leaves the root already inside parent.
        View root = inflater.inflate(LayoutIds.fragment_input_pin_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentInputPinCodeBinding bind(View rootView) {
        int id;
        // Each lookup sets id before it runs, so a break out of this block leaves id holding the
        // child that was not found. The order is codeView, headerLayout, headerText, hintText,
        // pinpadView, skipButton, toolbar.
        missingId: {
            id = ResourceIds.codeView;
            // A view of another type under this id fails the cast with ClassCastException, not the
            // missing-view error.
            CodeView codeView = (CodeView) ViewBindings.findChildViewById(id, rootView);
            if (codeView == null) {
                break missingId;
            }

            id = ResourceIds.headerLayout;
            LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
            if (headerLayout == null) {
                break missingId;
            }

            id = ResourceIds.headerText;
            MaterialTextView headerText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
            if (headerText == null) {
                break missingId;
            }

            id = ResourceIds.hintText;
            MaterialTextView hintText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
            if (hintText == null) {
                break missingId;
            }

            id = ResourceIds.pinpadView;
            PinpadView pinpadView = (PinpadView) ViewBindings.findChildViewById(id, rootView);
            if (pinpadView == null) {
                break missingId;
            }

            id = ResourceIds.skipButton;
            MaterialButton skipButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
            if (skipButton == null) {
                break missingId;
            }

            id = ResourceIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast only here, after all seven lookups, so a root that is not a
            // ConstraintLayout fails with ClassCastException once every child has been found.
            return new FragmentInputPinCodeBinding((ConstraintLayout) rootView, codeView,
                    headerLayout, headerText, hintText, pinpadView, skipButton, toolbar);
        }
        // Reached only through a break; the id is turned into its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
