/*
 * Binds the empty-documents layout. inflate creates it, and bind checks that three views are
 * present before returning a binding whose only stored child is exitButton, a
 * PrimaryLoadingButton. The root must be a ConstraintLayout because bind casts it, and
 * QuaroLioBinding also calls bind directly on an included subtree.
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

public final class PaperlessEmptyDocumentsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final PrimaryLoadingButton exitButton;

    public PaperlessEmptyDocumentsBinding(ConstraintLayout root, PrimaryLoadingButton exitButton) {
        this.root = root;
        this.exitButton = exitButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static PaperlessEmptyDocumentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaperlessEmptyDocumentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.fragment_paperless_empty_documents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order: description text, title image, exit button. Each one
     * overwrites id before its check, so on a null result id holds the view that was first found
     * missing. All three views are required even though only the button is kept; for example, if
     * the image and the button are both absent, the error names the image's resource id.
     */
    public static PaperlessEmptyDocumentsBinding bind(View rootView) {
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
                        return new PaperlessEmptyDocumentsBinding((ConstraintLayout) rootView, exitButton);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
