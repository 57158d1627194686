/*
 * Binds the twelve child views of the view_sms_otp layout: four guide TextViews, four
 * TextInputEditText fields and four TextInputLayout fields. bind looks them up by resource id
 * under a given root, one after another, and builds an instance only when every lookup returns
 * non-null; otherwise it throws a NullPointerException naming the first id that came back null.
 * inflate adds the layout's views to a required parent and then binds that parent, so the parent
 * becomes the root that getRoot returns. The public final fields are set once by the private
 * constructor, which only bind calls, so every instance a caller receives has all fields non-null.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * <i>ViewBinding</i> класс для <code>view_sms_otp</code> лэйаута
 */
public final class ViewSmsOtpBinding implements ViewBinding {
    /**
     * The view handed to bind. After inflate it is the parent group rather than a view created
     * from the layout, because inflate binds the parent itself.
     */
    private final View rootView;
    /**
     * Four TextView fields, numbered one to four, each resolved by the ResourceIds entry of the
     * same name.
     */
    public final TextView codeGuideTextView1;
    public final TextView codeGuideTextView2;
    public final TextView codeGuideTextView3;
    public final TextView codeGuideTextView4;
    /**
     * Four TextInputEditText fields resolved the same way. The cast in bind throws
     * ClassCastException if the view under that id is not a TextInputEditText, before any null
     * check runs.
     */
    public final TextInputEditText smsCodeEditText1;
    public final TextInputEditText smsCodeEditText2;
    public final TextInputEditText smsCodeEditText3;
    public final TextInputEditText smsCodeEditText4;
    /**
     * The numbered TextInputLayout fields run from two to four, and none is numbered one. The
     * fourth TextInputLayout field, smsCodeInputView, is looked up by its own id.
     */
    public final TextInputLayout smsCodeInputLayout2;
    public final TextInputLayout smsCodeInputLayout3;
    public final TextInputLayout smsCodeInputLayout4;
    public final TextInputLayout smsCodeInputView;

    /**
     * Private, so instances come only from bind, either directly or through inflate, and bind
     * passes a non-null value for every child field.
     */
    private ViewSmsOtpBinding(
            View rootView,
            TextView codeGuideTextView1,
            TextView codeGuideTextView2,
            TextView codeGuideTextView3,
            TextView codeGuideTextView4,
            TextInputEditText smsCodeEditText1,
            TextInputEditText smsCodeEditText2,
            TextInputEditText smsCodeEditText3,
            TextInputEditText smsCodeEditText4,
            TextInputLayout smsCodeInputLayout2,
            TextInputLayout smsCodeInputLayout3,
            TextInputLayout smsCodeInputLayout4,
            TextInputLayout smsCodeInputView
    ) {
        this.rootView = rootView;
        this.codeGuideTextView1 = codeGuideTextView1;
        this.codeGuideTextView2 = codeGuideTextView2;
        this.codeGuideTextView3 = codeGuideTextView3;
        this.codeGuideTextView4 = codeGuideTextView4;
        this.smsCodeEditText1 = smsCodeEditText1;
        this.smsCodeEditText2 = smsCodeEditText2;
        this.smsCodeEditText3 = smsCodeEditText3;
        this.smsCodeEditText4 = smsCodeEditText4;
        this.smsCodeInputLayout2 = smsCodeInputLayout2;
        this.smsCodeInputLayout3 = smsCodeInputLayout3;
        this.smsCodeInputLayout4 = smsCodeInputLayout4;
        this.smsCodeInputView = smsCodeInputView;
    }

    /**
     * Resolves each child in a fixed order and reuses i for the id of the lookup in progress. When
     * one lookup returns null, i still holds exactly that id for the error message, and no later
     * lookup is made.
     */
    public static ViewSmsOtpBinding bind(View rootView) {
        int i = ResourceIds.codeGuideTextView1;
        TextView codeGuideTextView1 = (TextView) ViewBindings.findChildViewById(i, rootView);
        // For example, suppose the first three guide texts are found but codeGuideTextView4 is
        // null. Then i was last set to ResourceIds.codeGuideTextView4, every enclosing if falls
        // through, and control reaches the throw holding that id.
        if (codeGuideTextView1 != null) {
            i = ResourceIds.codeGuideTextView2;
            TextView codeGuideTextView2 = (TextView) ViewBindings.findChildViewById(i, rootView);
            if (codeGuideTextView2 != null) {
                i = ResourceIds.codeGuideTextView3;
                TextView codeGuideTextView3 = (TextView) ViewBindings.findChildViewById(i, rootView);
                if (codeGuideTextView3 != null) {
                    i = ResourceIds.codeGuideTextView4;
                    TextView codeGuideTextView4 = (TextView) ViewBindings.findChildViewById(i, rootView);
                    if (codeGuideTextView4 != null) {
                        i = ResourceIds.smsCodeEditText1;
                        TextInputEditText smsCodeEditText1 = (TextInputEditText) ViewBindings.findChildViewById(i, rootView);
                        if (smsCodeEditText1 != null) {
                            i = ResourceIds.smsCodeEditText2;
                            TextInputEditText smsCodeEditText2 = (TextInputEditText) ViewBindings.findChildViewById(i, rootView);
                            if (smsCodeEditText2 != null) {
                                i = ResourceIds.smsCodeEditText3;
                                TextInputEditText smsCodeEditText3 = (TextInputEditText) ViewBindings.findChildViewById(i, rootView);
                                if (smsCodeEditText3 != null) {
                                    i = ResourceIds.smsCodeEditText4;
                                    TextInputEditText smsCodeEditText4 = (TextInputEditText) ViewBindings.findChildViewById(i, rootView);
                                    if (smsCodeEditText4 != null) {
                                        i = ResourceIds.smsCodeInputLayout2;
                                        TextInputLayout smsCodeInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(i, rootView);
                                        if (smsCodeInputLayout2 != null) {
                                            i = ResourceIds.smsCodeInputLayout3;
                                            TextInputLayout smsCodeInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(i, rootView);
                                            if (smsCodeInputLayout3 != null) {
                                                i = ResourceIds.smsCodeInputLayout4;
                                                TextInputLayout smsCodeInputLayout4 = (TextInputLayout) ViewBindings.findChildViewById(i, rootView);
                                                if (smsCodeInputLayout4 != null) {
                                                    i = ResourceIds.smsCodeInputView;
                                                    TextInputLayout smsCodeInputView = (TextInputLayout) ViewBindings.findChildViewById(i, rootView);
                                                    if (smsCodeInputView != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // non-null. This is the sole call site of the
                                                        // constructor.
                                                        return new ViewSmsOtpBinding(
                                                                rootView,
                                                                codeGuideTextView1,
                                                                codeGuideTextView2,
                                                                codeGuideTextView3,
                                                                codeGuideTextView4,
                                                                smsCodeEditText1,
                                                                smsCodeEditText2,
                                                                smsCodeEditText3,
                                                                smsCodeEditText4,
                                                                smsCodeInputLayout2,
                                                                smsCodeInputLayout3,
                                                                smsCodeInputLayout4,
                                                                smsCodeInputView
                                                        );
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message. If the
        // resources cannot resolve the id, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(i);
        // A layout that lacks a required view is reported as a NullPointerException. Its message
        // is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Создать экземпляр класса, набрав в корневой
     * {@link View} переднный верстку
     *
     * @param inflater {@link LayoutInflater} для
     *                 набора
     * @param parent   {@link ViewGroup} в который
     *                 будет встроен набираемый {@link View}
     * @return класс, созданный от набранного
     * {@link View}
     */
    public static ViewSmsOtpBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        // A null parent is rejected before inflating, with the message parent, because the result
        // is bound from the parent itself.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // Because the root is non-null, LayoutInflater.inflate attaches the inflated views to
            // parent. The returned view is not used.
            inflater.inflate(LayoutIds.view_sms_otp, parent);
            // Binding the parent means the lookups run under the whole parent, and getRoot will
            // return parent.
            return bind(parent);
        }
    }

    /**
     * Returns the root given to bind, which for inflate is the parent group.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
