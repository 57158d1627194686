/*
 * Binds the layout LayoutIds.fragment_package_gifts to its root ConstraintLayout, a RecyclerView
 * and a toolbar. inflate creates the tree and hands it to bind. bind requires the recycler and
 * then the toolbar, and throws a NullPointerException naming the first one absent.
 */
package app.binding2;

import app.binding.support.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.resources5.LayoutIds;
import app.resources5.ViewIds;

public final class PackageGiftsBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final RecyclerView packageGiftsRecycler;

    public final MaterialToolbar toolbar;

    public PackageGiftsBinding(ConstraintLayout rootView, RecyclerView packageGiftsRecycler,
                               MaterialToolbar toolbar) {
        this.root = rootView;
        this.packageGiftsRecycler = packageGiftsRecycler;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static PackageGiftsBinding inflate(LayoutInflater inflater) {
        // Skips any container, so the returned root is detached and lacks container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static PackageGiftsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating without attachment yields the layout's own root for bind. addView below
        // attaches it only when requested and needs a non-null parent.
        View root = inflater.inflate(LayoutIds.fragment_package_gifts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PackageGiftsBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.packageGiftsRecycler;
            RecyclerView packageGiftsRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
            if (packageGiftsRecycler == null) {
                break missingId;
            }

            // Reached only if the recycler was found; a missing toolbar leaves id at
            // ViewIds.toolbar for the message.
            id = ViewIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new PackageGiftsBinding((ConstraintLayout) rootView, packageGiftsRecycler,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
