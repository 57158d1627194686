/*
 * Binds the view_text_item_with_counter layout. bind resolves a counter text, an icon image and a
 * title text under a root, in that order, and returns an instance only when all three are
 * non-null; otherwise it throws a NullPointerException that names the first missing id. inflate
 * requires a parent, attaches the layout to it and binds the parent, so getRoot returns that
 * parent.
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

import com.google.android.material.textview.MaterialTextView;

/**
 * <i>ViewBinding</i> класс для <code>view_text_item_with_counter</code> лэйаута
 */
public final class ViewTextItemWithCounterBinding implements ViewBinding {
    private final View rootView;
    public final MaterialTextView countText;
    /**
     * A plain ImageView; the other two children are MaterialTextView, and each cast in bind must
     * match the actual view type.
     */
    public final ImageView iconImageView;
    public final MaterialTextView titleText;

    private ViewTextItemWithCounterBinding(
            View rootView,
            MaterialTextView countText,
            ImageView iconImageView,
            MaterialTextView titleText
    ) {
        this.rootView = rootView;
        this.countText = countText;
        this.iconImageView = iconImageView;
        this.titleText = titleText;
    }

    public static ViewTextItemWithCounterBinding bind(View rootView) {
        // For example, if countText and iconImageView are found but titleText is null, i ends as
        // ResourceIds.titleText and the message names titleText.
        int i = ResourceIds.countText;
        MaterialTextView countText = (MaterialTextView) ViewBindings.findChildViewById(i, rootView);
        if (countText != null) {
            i = ResourceIds.iconImageView;
            ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(i, rootView);
            if (iconImageView != null) {
                i = ResourceIds.titleText;
                MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(i, rootView);
                if (titleText != null) {
                    return new ViewTextItemWithCounterBinding(rootView, countText, iconImageView, titleText);
                }
            }
        }
        // Reachable only after a null lookup. i is the id of that lookup, turned into a readable
        // name for the message.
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
    public static ViewTextItemWithCounterBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        // A null parent fails fast with the message parent, before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // The views are added to parent directly. The return value of inflate is not used,
            // because bind(parent) supplies the binding.
            inflater.inflate(LayoutIds.view_text_item_with_counter, parent);
            return bind(parent);
        }
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
