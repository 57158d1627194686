/*
 * Binds the inflated reschedule screen layout to typed view references. inflate builds the view
 * tree without attaching it, adds it to the parent only on request, and hands it to bind, which
 * looks up each required child by id. The binding keeps the root ConstraintLayout, the month
 * title, two recycler views and the toolbar; a separator child must exist but is not kept.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import app.binding.support.ViewBindings;
import app.resources7.LayoutIds;
import app.resources7.ResourceIds;

public final class FragmentRescheduleBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialTextView calendarMonthTitle;
    public final RecyclerView calendarWeek;
    public final RecyclerView scheduleRecycler;
    public final MaterialToolbar toolbar;

    public FragmentRescheduleBinding(ConstraintLayout rootLayout, MaterialTextView materialTextView, RecyclerView recyclerView, RecyclerView recyclerView2, MaterialToolbar materialToolbar) {
        this.rootLayout = rootLayout;
        this.calendarMonthTitle = materialTextView;
        this.calendarWeek = recyclerView;
        this.scheduleRecycler = recyclerView2;
        this.toolbar = materialToolbar;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootLayout;
    }

    public static FragmentRescheduleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null, because addView is called on it;
     * the inflater itself is never asked to attach, so until then the parent only supplies layout
     * params.
     */
    public static FragmentRescheduleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(LayoutIds.fragment_reschedule, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks children in a fixed order and stops at the first missing one; id always holds the id
     * just looked up, so the exception names exactly that view.
     */
    public static FragmentRescheduleBinding bind(View view) {
        int id = ResourceIds.calendar_month_title;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(id, view);
        if (materialTextView != null) {
            id = ResourceIds.calendar_week;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(id, view);
            if (recyclerView != null) {
                id = ResourceIds.scheduleRecycler;
                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(id, view);
                // separatorView must exist, but its result is only tested, never stored in the
                // binding.
                if (recyclerView2 != null && ViewBindings.findChildViewById((id = ResourceIds.separatorView), view) != null) {
                    id = ResourceIds.toolbar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, view);
                    if (materialToolbar != null) {
                        // The root itself is cast to ConstraintLayout, so a layout with another
                        // root type fails here with a ClassCastException.
                        return new FragmentRescheduleBinding((ConstraintLayout) view, materialTextView, recyclerView, recyclerView2, materialToolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
