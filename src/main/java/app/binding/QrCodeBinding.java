/*
 * Binds the QR code layout, whose ConstraintLayout root holds a description text, an
 * EmptyContentView, a LoadingView, the QR image and a MaterialToolbar. bind resolves the five
 * children in order and throws NullPointerException naming the first missing ID; only the last
 * four are kept in fields. Both inflate overloads inflate without attaching and route through
 * bind, and the one-argument form passes no parent.
 */
package app.binding;

import app.binding.support.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources6.LayoutIds;
import app.resources6.ViewIds;

import com.google.android.material.appbar.MaterialToolbar;

import ru.galvofen.lifestyle.ui.view.EmptyContentView;
import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class QrCodeBinding implements ViewBinding {
    public final EmptyContentView emptyContentView;
    public final LoadingView loadingView;
    public final ImageView qrCodeImage;
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;

    public QrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyContentView emptyContentView, @NonNull LoadingView loadingView, @NonNull ImageView qrCodeImage, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.emptyContentView = emptyContentView;
        this.loadingView = loadingView;
        this.qrCodeImage = qrCodeImage;
        this.toolbar = toolbar;
    }

    @NonNull
    public static QrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached means the result is the layout root rather than parent, so bind sees
        // the expected ConstraintLayout; attaching happens below when requested.
        View root = inflater.inflate(LayoutIds.fragment_qrcode, parent, false);
        if (!attachToParent) {
            return bind(root);
        }
        // attachToParent true with a null parent fails here with NullPointerException.
        parent.addView(root);
        return bind(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static QrCodeBinding bind(@NonNull View rootView) {
        // descriptionText is checked for presence only: a layout without it fails to bind,
        // although the binding never exposes that view.
        int i = ViewIds.descriptionText;
        TextView textView = (TextView) ViewBindings.findChildViewById(i, rootView);
        if (textView != null) {
            i = ViewIds.emptyContentView;
            EmptyContentView emptyContentView = (EmptyContentView) ViewBindings.findChildViewById(i, rootView);
            if (emptyContentView != null) {
                i = ViewIds.loadingView;
                LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(i, rootView);
                if (loadingView != null) {
                    i = ViewIds.qrCodeImage;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(i, rootView);
                    if (imageView != null) {
                        i = ViewIds.toolbar;
                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(i, rootView);
                        if (materialToolbar != null) {
                            // Casting rootView requires the inflated root to be a
                            // ConstraintLayout, or ClassCastException is thrown.
                            return new QrCodeBinding((ConstraintLayout) rootView, emptyContentView, loadingView, imageView, materialToolbar);
                        }
                    }
                }
            }
        }
        // i still holds the ID whose lookup returned null, for example ViewIds.loadingView when
        // the loading view is the first absent child.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
