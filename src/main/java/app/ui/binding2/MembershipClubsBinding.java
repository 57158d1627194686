/*
 * Inflates the fragment_membership_clubs layout and binds it. Either inflate overload passes the
 * root to bind, which finds the clubs_recycler RecyclerView and the toolbar by id and throws
 * NullPointerException naming the first one missing. Only after both are found is the root cast to
 * ConstraintLayout and the binding built, and its fields never change afterwards.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import app.resources14.LayoutIds;
import app.resources14.ViewIds;
import app.binding.support.ViewBindings;

public final class MembershipClubsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView clubsRecycler;

    @NonNull
    public final MaterialToolbar toolbar;

    public MembershipClubsBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull RecyclerView clubsRecycler,
        @NonNull MaterialToolbar toolbar
    ) {
        this.rootLayout = rootLayout;

        this.clubsRecycler = clubsRecycler;

        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MembershipClubsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MembershipClubsBinding inflate(
        @NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is false even with a parent, so the returned view is the layout root.
        // Attaching happens below through addView, which needs a non-null parent when
        // attachToParent is true.
        final View view = layoutInflater.inflate(LayoutIds.fragment_membership_clubs, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static MembershipClubsBinding bind(@NonNull View view) {
        int id;

        // The id constant is spelled clubs_recycler, with an underscore, while the field and local
        // are clubsRecycler.
        id = ViewIds.clubs_recycler;

        final RecyclerView clubsRecycler = (RecyclerView) ViewBindings.findChildViewById(id, view);

        if (clubsRecycler == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.toolbar;

        final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, view);

        if (toolbar == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Both views that bind looks up are stored, so the binding holds exactly the recycler, the
        // toolbar and the root passed in.
        return new MembershipClubsBinding(
            (ConstraintLayout) view,
            clubsRecycler,
            toolbar
        );
    }
}
