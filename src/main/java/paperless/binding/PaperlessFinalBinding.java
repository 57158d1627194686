/*
 * Binds the final-step layout the same way as the empty-documents binding: the same three required
 * ids in the same order, only exitButton kept, and the root cast to ConstraintLayout, but it
 * inflates fragment_paperless_final instead. QuaroLioBinding calls bind on an included subtree of
 * its own layout, so that subtree must carry these three ids.
 */
package paperless.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import app.binding.support.ViewBindings;
import app.resources3.LayoutIds;
import app.resources12.ResourceIds;
import ru.galvofen.lifestyle.ui.view.PrimaryLoadingButton;

public final class PaperlessFinalBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final PrimaryLoadingButton exitButton;

    public PaperlessFinalBinding(ConstraintLayout root, PrimaryLoadingButton exitButton) {
        this.root = root;
        this.exitButton = exitButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the root gets no parent-derived
     * layout params and is not attached anywhere.
     */
    public static PaperlessFinalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaperlessFinalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.fragment_paperless_final, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaperlessFinalBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = ResourceIds.docsTitleDescriptionText;
            MaterialTextView docsTitleDescriptionText = ViewBindings.findChildViewById(id, rootView);
            if (docsTitleDescriptionText != null) {
                id = ResourceIds.docsTitleImage;
                ImageView docsTitleImage = ViewBindings.findChildViewById(id, rootView);
                if (docsTitleImage != null) {
                    id = ResourceIds.exitButton;
                    PrimaryLoadingButton exitButton = ViewBindings.findChildViewById(id, rootView);
                    if (exitButton != null) {
                        return new PaperlessFinalBinding((ConstraintLayout) rootView, exitButton);
                    }
                }
            }
        }
        // Reached only when the labeled block ends without returning. id then names the first
        // missing view, and getResourceName turns it into a package:type/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
