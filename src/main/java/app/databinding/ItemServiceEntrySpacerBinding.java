/*
 * Wraps an inflated spacer layout whose root is a Space view and exposes it through the
 * ViewBinding root accessor; both inflate overloads end in bind, which casts the view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.viewbinding.ViewBinding;

import app.resources3.LayoutIds;

public final class ItemServiceEntrySpacerBinding implements ViewBinding {
    public final Space rootView;

    public ItemServiceEntrySpacerBinding(Space space) {
        this.rootView = space;
    }

    /**
     * A null view throws NullPointerException naming rootView, and a root that is not a Space
     * fails the cast with ClassCastException.
     */
    public static ItemServiceEntrySpacerBinding bind(View view) {
        if (view != null) {
            return new ItemServiceEntrySpacerBinding((Space) view);
        }
        throw new NullPointerException("rootView");
    }

    public static ItemServiceEntrySpacerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemServiceEntrySpacerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is always inflated unattached and then added by hand only when attachToParent
        // is true, so viewGroup must be non-null in that case.
        View view = layoutInflater.inflate(LayoutIds.item_service_entry_spacer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
