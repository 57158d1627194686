/*
 * Binds the layout LayoutIds.fragment_package_service_entries to its root ConstraintLayout, a
 * RecyclerView and a toolbar. bind requires three children in order (a description text, the
 * recycler and the toolbar) and throws a NullPointerException naming the first one missing.
 * inflate only produces the tree and passes it on.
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
import com.google.android.material.textview.MaterialTextView;

import app.resources5.LayoutIds;
import app.resources5.ViewIds;

public final class PackageServiceEntriesBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final RecyclerView packageServiceEntriesRecycler;

    public final MaterialToolbar toolbar;

    public PackageServiceEntriesBinding(ConstraintLayout rootView,
                                        RecyclerView packageServiceEntriesRecycler, MaterialToolbar toolbar) {
        this.root = rootView;
        this.packageServiceEntriesRecycler = packageServiceEntriesRecycler;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static PackageServiceEntriesBinding inflate(LayoutInflater inflater) {
        // A null parent with no attachment leaves the root detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static PackageServiceEntriesBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // Attachment is kept out of the inflate call so the layout root itself reaches bind. If
        // attachToParent is true and parent is null, addView throws.
        View root = inflater.inflate(LayoutIds.fragment_package_service_entries, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PackageServiceEntriesBinding bind(View rootView) {
        int id;
        missingId: {
            // The layout must contain a view with this ID; a null lookup stops binding and reports
            // descriptionText.
            id = ViewIds.descriptionText;
            MaterialTextView descriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
            if (descriptionText == null) {
                break missingId;
            }

            id = ViewIds.packageServiceEntriesRecycler;
            RecyclerView packageServiceEntriesRecycler = (RecyclerView) ViewBindings.findChildViewById(id,
                    rootView);
            if (packageServiceEntriesRecycler == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            // Runs only after all three lookups succeed; a root other than ConstraintLayout throws
            // ClassCastException here.
            return new PackageServiceEntriesBinding((ConstraintLayout) rootView,
                    packageServiceEntriesRecycler, toolbar);
        }
        // id is the last ID tried, for example ViewIds.packageServiceEntriesRecycler when the
        // recycler lookup failed, and its resource name completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
