/*
 * Wraps an inflated document-row layout so callers get its root LinearLayout and its title text
 * view as typed fields. inflate builds the view tree and hands it to bind, which looks up the
 * title by id and either returns a binding or throws an exception naming the missing id.
 */
package paperless.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import app.binding.support.ViewBindings;
import app.resources3.LayoutIds;
import app.resources12.ResourceIds;

public final class PaperlessDocumentItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialTextView titleText;

    public PaperlessDocumentItemBinding(LinearLayout root, MaterialTextView titleText) {
        this.root = root;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static PaperlessDocumentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach; passing parent still lets the root take layout
     * params suited to that parent. When attachToParent is true, parent must be non-null, or
     * calling addView on it throws NullPointerException.
     */
    public static PaperlessDocumentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.item_paperless_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaperlessDocumentItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = ResourceIds.titleText;
            MaterialTextView titleText = ViewBindings.findChildViewById(id, rootView);
            if (titleText != null) {
                return new PaperlessDocumentItemBinding((LinearLayout) rootView, titleText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
