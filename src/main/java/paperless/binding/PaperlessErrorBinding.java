/*
 * Binds the error-screen layout to typed fields: an image, two text views, a toolbar, a
 * MaterialTextView exit button and a PrimaryLoadingButton for update. inflate creates the tree
 * without attaching it and passes it to bind, which requires all six views and casts the root to
 * ConstraintLayout. Unlike the empty and final layouts, exitButton here is a text view, so code
 * shared between these bindings cannot treat exitButton as one type.
 */
package paperless.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import app.binding.support.ViewBindings;
import app.resources3.LayoutIds;
import app.resources12.ResourceIds;
import ru.galvofen.lifestyle.ui.view.PrimaryLoadingButton;

public final class PaperlessErrorBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Filled from the view with id docsTitleImage, not from an id named image, so renaming that id
     * in the layout must be matched in bind.
     */
    public final ImageView image;
    public final MaterialTextView exitButton;
    public final MaterialToolbar toolbar;
    public final MaterialTextView tvDescription;
    public final MaterialTextView tvTitle;
    public final PrimaryLoadingButton updateButton;

    public PaperlessErrorBinding(ConstraintLayout root, ImageView image, MaterialTextView exitButton, MaterialToolbar toolbar, MaterialTextView tvDescription, MaterialTextView tvTitle, PrimaryLoadingButton updateButton) {
        this.root = root;
        this.image = image;
        this.exitButton = exitButton;
        this.toolbar = toolbar;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.updateButton = updateButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static PaperlessErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root itself. When attachToParent is true, the root is added
     * here before bind has checked any views, so a failure in bind still leaves the root attached
     * to parent.
     */
    public static PaperlessErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.fragment_paperless_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaperlessErrorBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Six lookups run in the order image, exit button, toolbar, description, title, update
            // button, and the constructor takes the results in that same order. id is reassigned
            // before each lookup, so when one returns null, falling through to the throw below
            // reports that view; no later view is looked up once an earlier one is missing.
            id = ResourceIds.docsTitleImage;
            ImageView docsTitleImage = ViewBindings.findChildViewById(id, rootView);
            if (docsTitleImage != null) {
                id = ResourceIds.exitButton;
                MaterialTextView exitButton = ViewBindings.findChildViewById(id, rootView);
                if (exitButton != null) {
                    id = ResourceIds.toolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(id, rootView);
                    if (toolbar != null) {
                        id = ResourceIds.tvDescription;
                        MaterialTextView tvDescription = ViewBindings.findChildViewById(id, rootView);
                        if (tvDescription != null) {
                            id = ResourceIds.tvTitle;
                            MaterialTextView tvTitle = ViewBindings.findChildViewById(id, rootView);
                            if (tvTitle != null) {
                                id = ResourceIds.updateButton;
                                PrimaryLoadingButton updateButton = ViewBindings.findChildViewById(id, rootView);
                                if (updateButton != null) {
                                    return new PaperlessErrorBinding((ConstraintLayout) rootView, docsTitleImage, exitButton, toolbar, tvDescription, tvTitle, updateButton
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
