/*
 * Binds the view_text_with_hint layout, whose two required MaterialTextView children are
 * contentText and hintText. bind resolves them in order and returns an instance when both exist;
 * otherwise it throws a NullPointerException with the missing id's name. inflate attaches the
 * layout to a non-null parent and binds that parent.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;

/**
 * <i>ViewBinding</i> класс для <code>view_text_with_hint</code> лэйаута
 */
public final class ViewTextWithHintBinding implements ViewBinding {
    private final View rootView;
    public final MaterialTextView contentText;
    public final MaterialTextView hintText;

    private ViewTextWithHintBinding(
            View rootView,
            MaterialTextView contentText,
            MaterialTextView hintText
    ) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.hintText = hintText;
    }

    public static ViewTextWithHintBinding bind(View rootView) {
        // If contentText is missing, hintText is never looked up, and i still holds
        // ResourceIds.contentText for the message.
        int i = ResourceIds.contentText;
        MaterialTextView contentText = (MaterialTextView) ViewBindings.findChildViewById(i, rootView);
        if (contentText != null) {
            i = ResourceIds.hintText;
            MaterialTextView hintText = (MaterialTextView) ViewBindings.findChildViewById(i, rootView);
            if (hintText != null) {
                return new ViewTextWithHintBinding(rootView, contentText, hintText);
            }
        }
        // getResourceName can itself throw Resources.NotFoundException if i has no matching
        // resource.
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
    public static ViewTextWithHintBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        // parent is required because it is both the inflation root and the view passed to bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            inflater.inflate(LayoutIds.view_text_with_hint, parent);
            return bind(parent);
        }
    }

    /**
     * For bindings made by inflate, this returns the parent rather than a view from the layout.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
