/*
 * Binds the maintenance layout's views into typed fields, either by inflating the layout first or
 * by working on an existing root. Both inflate overloads end in bind, which looks up six child
 * views by id and stops at the first one that is absent. Only four of those views are kept as
 * fields; the button row and the scroll content are checked for presence but not stored. The root
 * must be a FrameLayout, since bind casts it.
 */
package app.ui.maintenance;

import androidx.viewbinding.ViewBinding;

import app.binding.support.ViewBindings;
import app.resources9.LayoutIds;
import app.resources9.ResourceIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

public final class MaintenanceBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView maintenanceDesc;
    public final FrameLayout maintenanceLoading;
    public final MaterialButton refreshButton;
    public final MaterialButton supportButton;

    public MaintenanceBinding(FrameLayout rootView, TextView maintenanceDesc,
            FrameLayout maintenanceLoading, MaterialButton refreshButton,
            MaterialButton supportButton) {
        this.rootView = rootView;
        this.maintenanceDesc = maintenanceDesc;
        this.maintenanceLoading = maintenanceLoading;
        this.refreshButton = refreshButton;
        this.supportButton = supportButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    public static MaintenanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the view is added through addView only when
     * attachToParent is true; in that case parent must be non-null.
     */
    public static MaintenanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.fragment_maintenance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MaintenanceBinding bind(View rootView) {
        int id;
        // Each lookup first stores its id in id, so breaking out of this block leaves id naming
        // the view that was not found; a null lookup result counts as missing.
        missingId: {
            id = ResourceIds.maintenance_buttons;
            LinearLayout maintenanceButtons = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
            if (maintenanceButtons == null) {
                break missingId;
            }

            id = ResourceIds.maintenance_content;
            NestedScrollView maintenanceContent = (NestedScrollView) ViewBindings.findChildViewById(id, rootView);
            if (maintenanceContent == null) {
                break missingId;
            }

            id = ResourceIds.maintenance_desc;
            TextView maintenanceDesc = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (maintenanceDesc == null) {
                break missingId;
            }

            id = ResourceIds.maintenance_loading;
            FrameLayout maintenanceLoading = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
            if (maintenanceLoading == null) {
                break missingId;
            }

            id = ResourceIds.refresh_button;
            MaterialButton refreshButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
            if (refreshButton == null) {
                break missingId;
            }

            id = ResourceIds.support_button;
            MaterialButton supportButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
            if (supportButton == null) {
                break missingId;
            }

            return new MaintenanceBinding((FrameLayout) rootView, maintenanceDesc,
                maintenanceLoading, refreshButton, supportButton);
        }
        // For example, if every view before the refresh button is found but the refresh_button
        // lookup returns null, id still holds ResourceIds.refresh_button, and its full resource
        // name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
