/*
 * Binds the documents screen together with two included layouts, so one call yields the list, the
 * empty-state binding, the final-step binding, a text exit button and the submit button. inflate
 * creates the tree and passes it to bind, which walks nine ids in a fixed order. As soon as each
 * included subtree is found, bind hands it to that layout's own bind. If any required view is
 * absent, at either level, bind ends in a NullPointerException naming the missing id.
 */
package paperless.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import app.binding.support.ViewBindings;
import app.resources3.LayoutIds;
import app.resources12.ResourceIds;
import ru.galvofen.lifestyle.ui.view.PrimaryLoadingButton;

public final class QuaroLioBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView documentsRecyclerView;
    /**
     * These two fields are nested bindings rather than views. Their roots are the subtrees found
     * by id in bind, and their own fields, such as exitButton, are separate from this class's
     * exitButton.
     */
    public final PaperlessEmptyDocumentsBinding emptyDocumentLayout;
    public final MaterialTextView exitButton;
    public final PaperlessFinalBinding finalFragment;
    public final PrimaryLoadingButton submitButton;

    public QuaroLioBinding(ConstraintLayout root, RecyclerView documentsRecyclerView, PaperlessEmptyDocumentsBinding emptyDocumentLayout, MaterialTextView exitButton, PaperlessFinalBinding finalFragment, PrimaryLoadingButton submitButton) {
        this.root = root;
        this.documentsRecyclerView = documentsRecyclerView;
        this.emptyDocumentLayout = emptyDocumentLayout;
        this.exitButton = exitButton;
        this.finalFragment = finalFragment;
        this.submitButton = submitButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static QuaroLioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuaroLioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.fragment_paperless_documents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Nine ids are required: description text, title image, list, empty layout, exit button, final
     * layout, submit button, toolbar and unread layout. Only five of the results are stored.
     */
    public static QuaroLioBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = ResourceIds.docsTitleDescriptionText;
            MaterialTextView docsTitleDescriptionText = ViewBindings.findChildViewById(id, rootView);
            if (docsTitleDescriptionText != null) {
                id = ResourceIds.docsTitleImage;
                ImageView docsTitleImage = ViewBindings.findChildViewById(id, rootView);
                if (docsTitleImage != null) {
                    id = ResourceIds.documentsRecyclerView;
                    RecyclerView documentsRecyclerView = ViewBindings.findChildViewById(id, rootView);
                    if (documentsRecyclerView != null) {
                        id = ResourceIds.emptyDocumentLayout;
                        View emptyDocumentLayout = ViewBindings.findChildViewById(id, rootView);
                        if (emptyDocumentLayout != null) {
                            // The nested bind runs right away, before the later outer ids are
                            // checked, and throws on its own if its three views are absent. For
                            // example, if the submit button is also missing, the error names the
                            // nested view, not submitButton, because the outer search never gets
                            // that far.
                            PaperlessEmptyDocumentsBinding binding = PaperlessEmptyDocumentsBinding.bind(emptyDocumentLayout);
                            id = ResourceIds.exitButton;
                            // Looked up as a MaterialTextView here, while each included layout
                            // holds its own exitButton as a PrimaryLoadingButton. This lookup is
                            // made against rootView, not against either subtree.
                            MaterialTextView exitButton = ViewBindings.findChildViewById(id, rootView);
                            if (exitButton != null) {
                                id = ResourceIds.finalFragment;
                                View finalFragment = ViewBindings.findChildViewById(id, rootView);
                                if (finalFragment != null) {
                                    PaperlessFinalBinding binding1 = PaperlessFinalBinding.bind(finalFragment);
                                    id = ResourceIds.submitButton;
                                    PrimaryLoadingButton submitButton = ViewBindings.findChildViewById(id, rootView);
                                    if (submitButton != null) {
                                        id = ResourceIds.toolbar;
                                        MaterialToolbar toolbar = ViewBindings.findChildViewById(id, rootView);
                                        if (toolbar != null) {
                                            id = ResourceIds.unreadDocumentsLayout;
                                            ConstraintLayout unreadDocumentsLayout = ViewBindings.findChildViewById(id, rootView);
                                            if (unreadDocumentsLayout != null) {
                                                // The cast requires the inflated top view to be a
                                                // ConstraintLayout. Any other type throws
                                                // ClassCastException here, and only after every
                                                // lookup has succeeded.
                                                return new QuaroLioBinding((ConstraintLayout) rootView, documentsRecyclerView, binding, exitButton, binding1, submitButton
                                                );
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
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
