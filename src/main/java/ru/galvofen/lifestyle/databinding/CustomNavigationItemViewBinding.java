/*
 * Binds one navigation tab's icon, selection marker and title inside a required parent that serves
 * as root. inflate places the layout's children into that parent and then calls bind on it. bind
 * finds the three children in order and throws naming the first one missing.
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

public final class CustomNavigationItemViewBinding implements ViewBinding {
    public final ImageView iconImage;
    private final View rootView;
    /**
     * Stored as a plain View, so callers get no widget-specific methods on it.
     */
    public final View tabSelected;
    public final TextView titleText;

    private CustomNavigationItemViewBinding(View view, ImageView imageView, View view2, TextView textView) {
        this.rootView = view;
        this.iconImage = imageView;
        this.tabSelected = view2;
        this.titleText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static CustomNavigationItemViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The children are attached to viewGroup, which is why bind searches viewGroup and
            // records it as the root.
            layoutInflater.inflate(LayoutIds.custom_navigation_item_view, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    public static CustomNavigationItemViewBinding bind(View view) {
        int id = ResourceIds.iconImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(id, view);
        if (imageView != null) {
            id = ResourceIds.tabSelected;
            // No cast is needed here, since the field type is View and any view found under this
            // id is accepted.
            View tabSelectedView = ViewBindings.findChildViewById(id, view);
            if (tabSelectedView != null) {
                id = ResourceIds.titleText;
                TextView textView = (TextView) ViewBindings.findChildViewById(id, view);
                if (textView != null) {
                    return new CustomNavigationItemViewBinding(view, imageView, tabSelectedView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
