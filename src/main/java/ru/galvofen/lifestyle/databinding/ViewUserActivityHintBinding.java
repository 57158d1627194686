/*
 * Binds the view_user_activity_hint layout's four children under a given root: an action button, a
 * description text, a hint image and a title text. bind resolves them in that order and returns an
 * instance only when all are non-null; otherwise it throws a NullPointerException naming the first
 * missing id. inflate attaches the layout to a required parent and binds that parent, which then
 * serves as the root returned by getRoot.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * <i>ViewBinding</i> класс для <code>view_user_activity_hint</code> лэйаута
 */
public final class ViewUserActivityHintBinding implements ViewBinding {
    private final View rootView;
    /**
     * A MaterialButton field. If the view under ResourceIds.actionButton is not a MaterialButton,
     * the cast in bind throws ClassCastException.
     */
    public final MaterialButton actionButton;
    public final MaterialTextView descriptionText;
    public final ImageView hintImg;
    public final MaterialTextView titleText;

    private ViewUserActivityHintBinding(
            View rootView,
            MaterialButton actionButton,
            MaterialTextView descriptionText,
            ImageView hintImg,
            MaterialTextView titleText
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
        this.hintImg = hintImg;
        this.titleText = titleText;
    }

    public static ViewUserActivityHintBinding bind(View rootView) {
        // The lookup order is actionButton, descriptionText, hintImg, titleText. i always holds
        // the id currently being resolved.
        int i = ResourceIds.actionButton;
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(i, rootView);
        if (actionButton != null) {
            i = ResourceIds.descriptionText;
            MaterialTextView descriptionText = (MaterialTextView) ViewBindings.findChildViewById(i, rootView);
            if (descriptionText != null) {
                i = ResourceIds.hintImg;
                ImageView hintImg = (ImageView) ViewBindings.findChildViewById(i, rootView);
                if (hintImg != null) {
                    i = ResourceIds.titleText;
                    MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(i, rootView);
                    // Reached only when all four lookups returned non-null. It is the one place
                    // the constructor is called.
                    if (titleText != null) {
                        return new ViewUserActivityHintBinding(rootView, actionButton, descriptionText, hintImg, titleText);
                    }
                }
            }
        }
        // For example, if actionButton is missing, none of the other three lookups run, and the
        // message carries the resource name for ResourceIds.actionButton.
        String missingId = rootView.getResources().getResourceName(i);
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
    public static ViewUserActivityHintBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        // A null parent throws with the message parent before inflation, since parent is both the
        // inflation root and the bind root.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // The inflated views are attached to parent, and the return value of inflate is not
            // used.
            inflater.inflate(LayoutIds.view_user_activity_hint, parent);
            return bind(parent);
        }
    }

    /**
     * Returns the view passed to bind, which is the parent when the binding came from inflate.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
