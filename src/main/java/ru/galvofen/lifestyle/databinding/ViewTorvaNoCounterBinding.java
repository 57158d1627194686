/*
 * Binds three views looked up under a root in this order: an arrow image, a count text and a title
 * text. bind returns an instance only when all three are found, and otherwise throws a
 * NullPointerException naming the first missing id. inflate attaches the
 * view_unpaid_services_counter layout to a required parent and binds that parent, so getRoot
 * returns it.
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
 * <i>ViewBinding</i> класс для <code>view_unpaid_services_counter</code> лэйаута
 */
public final class ViewTorvaNoCounterBinding implements ViewBinding {
    private final View rootView;
    /**
     * arrowIcon is the only ImageView here; the other two fields are MaterialTextView.
     */
    public final ImageView arrowIcon;
    public final MaterialTextView countText;
    public final MaterialTextView titleText;

    private ViewTorvaNoCounterBinding(
            View rootView,
            ImageView arrowIcon,
            MaterialTextView countText,
            MaterialTextView titleText
    ) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.countText = countText;
        this.titleText = titleText;
    }

    public static ViewTorvaNoCounterBinding bind(View rootView) {
        // Each step overwrites i before its lookup, so i always names the view currently being
        // resolved.
        int i = ResourceIds.arrowIcon;
        ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(i, rootView);
        if (arrowIcon != null) {
            i = ResourceIds.countText;
            MaterialTextView countText = (MaterialTextView) ViewBindings.findChildViewById(i, rootView);
            if (countText != null) {
                i = ResourceIds.titleText;
                MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(i, rootView);
                // Reached only when arrowIcon, countText and titleText were all non-null.
                if (titleText != null) {
                    return new ViewTorvaNoCounterBinding(rootView, arrowIcon, countText, titleText);
                }
            }
        }
        // For example, if arrowIcon is found but countText is null, titleText is never looked up,
        // and i is ResourceIds.countText when the name is read here.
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
    public static ViewTorvaNoCounterBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        // A null parent throws immediately with the message parent, and nothing is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // Inflation attaches the layout's views to parent, and bind then resolves the three
            // ids under parent.
            inflater.inflate(LayoutIds.view_unpaid_services_counter, parent);
            return bind(parent);
        }
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
