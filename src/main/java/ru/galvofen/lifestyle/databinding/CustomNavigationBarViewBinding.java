/*
 * Binds the custom bottom navigation bar: five tab item views and a container layout. Unlike the
 * bottom-sheet bindings, inflation goes straight into a required parent. That parent then serves
 * as the root that bind searches and that getRoot returns. bind resolves the tabs and container in
 * a fixed order and throws naming the first id it cannot find.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.galvofen.lifestyle.presentation.main.custom.CustomNavigationItemView;

public final class CustomNavigationBarViewBinding implements ViewBinding {
    public final CustomNavigationItemView activityTab;
    public final CustomNavigationItemView catalogTab;
    public final CustomNavigationItemView homeTab;
    public final ConstraintLayout navContainer;
    public final CustomNavigationItemView profileTab;
    public final CustomNavigationItemView scheduleTab;
    /**
     * Typed as plain View because the root is whatever parent was supplied to inflate, not a view
     * created from this layout.
     */
    private final View rootView;

    private CustomNavigationBarViewBinding(View view, CustomNavigationItemView customNavigationItemView, CustomNavigationItemView customNavigationItemView2, CustomNavigationItemView customNavigationItemView3, ConstraintLayout constraintLayout, CustomNavigationItemView customNavigationItemView4, CustomNavigationItemView customNavigationItemView5) {
        this.rootView = view;
        this.activityTab = customNavigationItemView;
        this.catalogTab = customNavigationItemView2;
        this.homeTab = customNavigationItemView3;
        this.navContainer = constraintLayout;
        this.profileTab = customNavigationItemView4;
        this.scheduleTab = customNavigationItemView5;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * There is no overload without a parent, because the layout's children must be placed into an
     * existing ViewGroup.
     */
    public static CustomNavigationBarViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The two-argument inflate attaches the inflated children to viewGroup, so they become
            // reachable by searching the parent.
            layoutInflater.inflate(LayoutIds.custom_navigation_bar_view, viewGroup);
            // bind runs on the parent, not on the inflater's return value. The parent is what
            // holds the tabs and becomes this binding's root.
            return bind(viewGroup);
        }
        // A null parent is rejected up front with the message "parent", before any inflation
        // happens.
        throw new NullPointerException("parent");
    }

    /**
     * view must be the container that already holds all six children. It is stored as the root
     * without a cast, so any View type works.
     */
    public static CustomNavigationBarViewBinding bind(View view) {
        int id = ResourceIds.activityTab;
        CustomNavigationItemView customNavigationItemView = (CustomNavigationItemView) ViewBindings.findChildViewById(id, view);
        if (customNavigationItemView != null) {
            id = ResourceIds.catalogTab;
            CustomNavigationItemView customNavigationItemView2 = (CustomNavigationItemView) ViewBindings.findChildViewById(id, view);
            if (customNavigationItemView2 != null) {
                id = ResourceIds.homeTab;
                CustomNavigationItemView customNavigationItemView3 = (CustomNavigationItemView) ViewBindings.findChildViewById(id, view);
                if (customNavigationItemView3 != null) {
                    id = ResourceIds.navContainer;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, view);
                    if (constraintLayout != null) {
                        id = ResourceIds.profileTab;
                        CustomNavigationItemView customNavigationItemView4 = (CustomNavigationItemView) ViewBindings.findChildViewById(id, view);
                        if (customNavigationItemView4 != null) {
                            id = ResourceIds.scheduleTab;
                            CustomNavigationItemView customNavigationItemView5 = (CustomNavigationItemView) ViewBindings.findChildViewById(id, view);
                            if (customNavigationItemView5 != null) {
                                // Argument order follows the constructor: root, activity, catalog,
                                // home, container, profile, schedule. This order is alphabetical
                                // by field, not the lookup order of the tabs on screen.
                                return new CustomNavigationBarViewBinding(view, customNavigationItemView, customNavigationItemView2, customNavigationItemView3, constraintLayout, customNavigationItemView4, customNavigationItemView5);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
