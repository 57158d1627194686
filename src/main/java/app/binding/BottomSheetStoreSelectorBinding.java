/*
 * Wraps an inflated store-selector layout whose root is a LinearLayout and exposes its three
 * MaterialButton children as fields. inflate always inflates detached and adds the root to the
 * parent by hand if asked. It then calls bind, which looks each button up under the root and
 * throws with the missing view's resource name if any lookup returns null.
 */
package app.binding;

import app.binding.support.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources6.LayoutIds;
import app.resources6.ViewIds;

import com.google.android.material.button.MaterialButton;

public final class BottomSheetStoreSelectorBinding implements ViewBinding {
    @NonNull
    public final MaterialButton appGalleryButton;
    @NonNull
    public final MaterialButton googlePlayButton;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final MaterialButton ruStoreButton;

    public BottomSheetStoreSelectorBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton appGalleryButton, @NonNull MaterialButton googlePlayButton, @NonNull MaterialButton ruStoreButton) {
        this.rootView = rootView;
        this.appGalleryButton = appGalleryButton;
        this.googlePlayButton = googlePlayButton;
        this.ruStoreButton = ruStoreButton;
    }

    @NonNull
    public static BottomSheetStoreSelectorBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so the exception below names exactly
        // the view that failed; for example, if googlePlayButton is absent, id is
        // google_play_button when control reaches the throw.
        int id = ViewIds.app_gallery_button;
        MaterialButton appGalleryButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
        if (appGalleryButton != null) {
            id = ViewIds.google_play_button;
            MaterialButton googlePlayButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
            if (googlePlayButton != null) {
                id = ViewIds.rustore_button;
                MaterialButton ruStoreButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
                if (ruStoreButton != null) {
                    // The root itself is cast, so bind throws ClassCastException if the layout's
                    // root is not a LinearLayout.
                    return new BottomSheetStoreSelectorBinding((LinearLayout) rootView, appGalleryButton, googlePlayButton, ruStoreButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static BottomSheetStoreSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomSheetStoreSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root rather than parent,
        // which is what bind needs; the parent only supplies layout params.
        View root = inflater.inflate(LayoutIds.bottom_sheet_store_selector, parent, false);
        if (!attachToParent) {
            return bind(root);
        }
        // parent must be non-null on this path, otherwise addView throws NullPointerException.
        parent.addView(root);
        return bind(root);
    }
}
