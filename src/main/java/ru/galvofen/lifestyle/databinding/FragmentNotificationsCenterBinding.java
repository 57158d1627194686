/*
 * Binds the notifications center layout, whose root is a LinearLayout, to two counter item views,
 * a toolbar and the root itself. inflate builds the tree from
 * LayoutIds.fragment_notifications_center and passes its root to bind. bind checks each child id
 * in order and constructs the binding only when every lookup returned a view. The first null
 * lookup ends binding with a NullPointerException that names that id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;

import ru.galvofen.lifestyle.presentation.notification.center.customview.TextItemWithCounterView;

public final class FragmentNotificationsCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextItemWithCounterView feedbackNotificationsCountView;

    @NonNull
    public final TextItemWithCounterView informationalNotificationsCountView;

    /**
     * Despite its name, this holds the LinearLayout root itself: bind assigns the root here, so it
     * is the same instance as getRoot.
     */
    @NonNull
    public final LinearLayout scrollView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Only bind calls this, after its null checks, so every field is set when the object exists.
     */
    private FragmentNotificationsCenterBinding(@NonNull LinearLayout rootView,
                                              @NonNull TextItemWithCounterView feedbackNotificationsCountView,
                                              @NonNull TextItemWithCounterView informationalNotificationsCountView,
                                              @NonNull LinearLayout scrollView,
                                              @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.feedbackNotificationsCountView = feedbackNotificationsCountView;
        this.informationalNotificationsCountView = informationalNotificationsCountView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationsCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationsCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // The inflater uses parent only for the root's layout params because attachToRoot is
        // false, so the returned view is the layout root itself.
        View root = inflater.inflate(LayoutIds.fragment_notifications_center, parent, false);
        // Precondition: attaching requires a non-null parent, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationsCenterBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        // Example: if both counter views exist but the toolbar does not, the first two checks
        // pass, id ends as ResourceIds.toolbar, and the message names toolbar.
        missingId: {
            id = ResourceIds.feedbackNotificationsCountView;
            TextItemWithCounterView feedbackNotificationsCountView = (TextItemWithCounterView) ViewBindings.findChildViewById(id, rootView);
            if (feedbackNotificationsCountView == null) {
                break missingId;
            }

            id = ResourceIds.informationalNotificationsCountView;
            TextItemWithCounterView informationalNotificationsCountView = (TextItemWithCounterView) ViewBindings.findChildViewById(id, rootView);
            if (informationalNotificationsCountView == null) {
                break missingId;
            }

            // No lookup and no change to id: the root is reused. This step can fail only with a
            // ClassCastException, when the root is not a LinearLayout.
            LinearLayout scrollView = (LinearLayout) rootView;

            id = ResourceIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            // rootView is passed as both the root and the scrollView argument.
            return new FragmentNotificationsCenterBinding((LinearLayout) rootView, feedbackNotificationsCountView, informationalNotificationsCountView, scrollView, toolbar);
        }
        // getResourceName maps the id of the failed lookup to its name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
