/*
 * Binds the self-activity screen layout. bind looks up nineteen ids under the root
 * ConstraintLayout in a fixed order and stops at the first one missing, reporting it by name.
 * Eighteen of the found views go into final fields along with the root, so callers reach the
 * screen's widgets without further lookups. The inflate overloads build the layout, optionally
 * attach it to a parent, then always go through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.core.presentation.view.ErrorView;
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.view.UserSelfActivityLocationChipsView;
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.view.UserSelfActivityObjectiveChipsView;
import ru.galvofen.lifestyle.ui.view.LoadingView;
import ru.galvofen.lifestyle.ui.view.PrimaryLoadingButton;

import app.resources13.LayoutIds;
import app.resources13.ResourceIds;
import app.binding.support.ViewBindings;

/**
 * Every view field is final and set only by the constructor, so one binding describes exactly one
 * inflated tree; a new tree needs a new binding.
 */
public final class FragmentUserSelfActivityBinding implements ViewBinding {
    public final MaterialTextView activityDate;
    public final FrameLayout activityDateContainer;
    public final MaterialTextView activityDistance;
    public final FrameLayout activityDistanceContainer;
    public final MaterialTextView activityDuration;
    public final FrameLayout activityDurationContainer;
    public final UserSelfActivityLocationChipsView activityLocationsChips;
    public final UserSelfActivityObjectiveChipsView activityObjectiveChips;
    public final MaterialTextView activityType;
    public final PrimaryLoadingButton confirmActionButton;
    public final FrameLayout confirmActionContainer;
    public final NestedScrollView contentContainer;
    public final ErrorView errorView;
    public final LoadingView loadingView;
    /**
     * getRoot returns this field, which is the same view bind received, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextView toolbarActionCancel;
    public final ImageView toolbarActionDelete;
    public final ImageView toolbarActionEdit;

    /**
     * The constructor checks nothing. bind is the path that guarantees every argument is non-null,
     * while a direct caller may pass anything.
     */
    public FragmentUserSelfActivityBinding(ConstraintLayout rootView, MaterialTextView activityDate, FrameLayout activityDateContainer, MaterialTextView activityDistance, FrameLayout activityDistanceContainer, MaterialTextView activityDuration, FrameLayout activityDurationContainer, UserSelfActivityLocationChipsView activityLocationsChips, UserSelfActivityObjectiveChipsView activityObjectiveChips, MaterialTextView activityType, PrimaryLoadingButton confirmActionButton, FrameLayout confirmActionContainer, NestedScrollView contentContainer, ErrorView errorView, LoadingView loadingView, MaterialToolbar toolbar, TextView toolbarActionCancel, ImageView toolbarActionDelete, ImageView toolbarActionEdit) {
        this.rootView = rootView;
        this.activityDate = activityDate;
        this.activityDateContainer = activityDateContainer;
        this.activityDistance = activityDistance;
        this.activityDistanceContainer = activityDistanceContainer;
        this.activityDuration = activityDuration;
        this.activityDurationContainer = activityDurationContainer;
        this.activityLocationsChips = activityLocationsChips;
        this.activityObjectiveChips = activityObjectiveChips;
        this.activityType = activityType;
        this.confirmActionButton = confirmActionButton;
        this.confirmActionContainer = confirmActionContainer;
        this.contentContainer = contentContainer;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.toolbar = toolbar;
        this.toolbarActionCancel = toolbarActionCancel;
        this.toolbarActionDelete = toolbarActionDelete;
        this.toolbarActionEdit = toolbarActionEdit;
    }

    public static FragmentUserSelfActivityBinding bind(View view) {
        // i is reassigned before each lookup so that, at the throw, it holds the first id found
        // missing. For example, if content_container and loading_view are both absent, the chain
        // stops at content_container and only that name is reported.
        int i = ResourceIds.activity_date;
        // Each cast assumes the layout declares this id with the matching class. A view of another
        // type under the same id throws ClassCastException here rather than the missing-view
        // error.
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(i, view);
        if (materialTextView != null) {
            i = ResourceIds.activity_date_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(i, view);
            if (frameLayout != null) {
                i = ResourceIds.activity_distance;
                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(i, view);
                if (materialTextView2 != null) {
                    i = ResourceIds.activity_distance_container;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(i, view);
                    if (frameLayout2 != null) {
                        i = ResourceIds.activity_duration;
                        MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(i, view);
                        if (materialTextView3 != null) {
                            i = ResourceIds.activity_duration_container;
                            FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(i, view);
                            if (frameLayout3 != null) {
                                i = ResourceIds.activity_locations_chips;
                                // The two chip views are app-specific classes, so changing their
                                // declared class in the layout also means changing these casts and
                                // field types.
                                UserSelfActivityLocationChipsView userSelfActivityLocationChipsView = (UserSelfActivityLocationChipsView) ViewBindings.findChildViewById(i, view);
                                if (userSelfActivityLocationChipsView != null) {
                                    i = ResourceIds.activity_objective_chips;
                                    UserSelfActivityObjectiveChipsView userSelfActivityObjectiveChipsView = (UserSelfActivityObjectiveChipsView) ViewBindings.findChildViewById(i, view);
                                    if (userSelfActivityObjectiveChipsView != null) {
                                        i = ResourceIds.activity_type;
                                        MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(i, view);
                                        if (materialTextView4 != null) {
                                            i = ResourceIds.confirm_action_button;
                                            // The confirm button must be a PrimaryLoadingButton,
                                            // not a plain button. A plain button under this id
                                            // fails with ClassCastException.
                                            PrimaryLoadingButton primaryLoadingButton = (PrimaryLoadingButton) ViewBindings.findChildViewById(i, view);
                                            if (primaryLoadingButton != null) {
                                                i = ResourceIds.confirm_action_container;
                                                FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(i, view);
                                                if (frameLayout4 != null) {
                                                    i = ResourceIds.content_container;
                                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(i, view);
                                                    if (nestedScrollView != null) {
                                                        i = ResourceIds.error_view;
                                                        // ErrorView and LoadingView are both required, so a
                                                        // layout that drops either one makes bind throw.
                                                        ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(i, view);
                                                        if (errorView != null) {
                                                            i = ResourceIds.loading_view;
                                                            LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(i, view);
                                                            if (loadingView != null) {
                                                                i = ResourceIds.toolbar;
                                                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(i, view);
                                                                if (materialToolbar != null) {
                                                                    i = ResourceIds.toolbar_action_cancel;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(i, view);
                                                                    if (textView != null) {
                                                                        i = ResourceIds.toolbar_action_delete;
                                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(i, view);
                                                                        if (imageView != null) {
                                                                            i = ResourceIds.toolbar_action_edit;
                                                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(i, view);
                                                                            if (imageView2 != null) {
                                                                                i = ResourceIds.toolbar_actions;
                                                                                // toolbar_actions is only checked for presence and
                                                                                // for being a LinearLayout. The constructor takes no
                                                                                // argument for it, so the binding holds no reference
                                                                                // to it.
                                                                                if (((LinearLayout) ViewBindings.findChildViewById(i, view)) != null) {
                                                                                    // Arguments follow the constructor order: root
                                                                                    // first, then fields alphabetically. Same-typed
                                                                                    // views, such as the four FrameLayouts, the four
                                                                                    // MaterialTextViews or the two ImageViews, would
                                                                                    // still compile if swapped but would bind the wrong
                                                                                    // widgets.
                                                                                    return new FragmentUserSelfActivityBinding((ConstraintLayout) view, materialTextView, frameLayout, materialTextView2, frameLayout2, materialTextView3, frameLayout3, userSelfActivityLocationChipsView, userSelfActivityObjectiveChipsView, materialTextView4, primaryLoadingButton, frameLayout4, nestedScrollView, errorView, loadingView, materialToolbar, textView, imageView, imageView2);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns the id left in i into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentUserSelfActivityBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, root-level layout attributes cannot be turned into LayoutParams at
        // inflation time.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static FragmentUserSelfActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing viewGroup with attachToRoot false lets the parent generate LayoutParams for the
        // root while attaching is left to the check below. If z is true and viewGroup is null,
        // addView throws before bind runs.
        View viewInflate = layoutInflater.inflate(LayoutIds.fragment_user_self_activity, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        // bind runs after the view is added, so when z is true and bind throws, the incomplete
        // view stays in viewGroup.
        return bind(viewInflate);
    }
}
