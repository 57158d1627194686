/*
 * Binds the view_station layout's two children, a MetroCirclesView and a MaterialTextView, under a
 * given root. bind resolves them in order and builds an instance only when both are found;
 * otherwise it throws a NullPointerException naming the missing id. inflate attaches the layout to
 * a required parent and binds that parent, which getRoot then returns.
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

import ru.galvofen.lifestyle.presentation.clubs.customview.MetroCirclesView;

/**
 * <i>ViewBinding</i> класс для <code>view_station</code> лэйаута
 */
public final class ViewStationBinding implements ViewBinding {
    private final View rootView;
    /**
     * MetroCirclesView is a project class. The cast in bind fails with ClassCastException if the
     * view under stationCirclesView has another type.
     */
    public final MetroCirclesView stationCirclesView;
    public final MaterialTextView stationNameText;

    private ViewStationBinding(
            View rootView,
            MetroCirclesView stationCirclesView,
            MaterialTextView stationNameText
    ) {
        this.rootView = rootView;
        this.stationCirclesView = stationCirclesView;
        this.stationNameText = stationNameText;
    }

    public static ViewStationBinding bind(View rootView) {
        // i always holds the id of the latest lookup. If stationCirclesView is missing, the second
        // lookup never runs and the message names stationCirclesView.
        int i = ResourceIds.stationCirclesView;
        MetroCirclesView stationCirclesView = (MetroCirclesView) ViewBindings.findChildViewById(i, rootView);
        if (stationCirclesView != null) {
            i = ResourceIds.stationNameText;
            MaterialTextView stationNameText = (MaterialTextView) ViewBindings.findChildViewById(i, rootView);
            if (stationNameText != null) {
                return new ViewStationBinding(rootView, stationCirclesView, stationNameText);
            }
        }
        // Reached only when a lookup returned null. getResourceName expands i into the full
        // resource name used in the message.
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
    public static ViewStationBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        // parent must be non-null because it serves both as the inflation root and as the view
        // that bind searches.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // parent receives the inflated views, and bind then searches under it, which makes
            // parent the binding root.
            inflater.inflate(LayoutIds.view_station, parent);
            return bind(parent);
        }
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
