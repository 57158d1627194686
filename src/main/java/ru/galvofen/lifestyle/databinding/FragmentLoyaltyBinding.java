/*
 * Binds the loyalty screen layout to typed view references. The inflate methods build the tree
 * from LayoutIds.fragment_loyalty and pass its root to bind. bind looks up each required child by
 * its ResourceIds entry, casts it to the field's type and hands them all to the private
 * constructor. The object keeps no state beyond final references fixed at construction. A missing
 * child stops binding with a NullPointerException that names its id, so a returned binding has
 * every field set.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class FragmentLoyaltyBinding implements ViewBinding {
    /**
     * The inflated layout root. bind passes the root cast to ScrollView both here and as the
     * public scrollView field, so the two refer to one instance.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView backgroundImg;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RecyclerView loyaltyBonusesRecycler;

    @NonNull
    public final ImageView loyaltyImg;

    @NonNull
    public final MaterialTextView loyaltyTitleText;

    @NonNull
    public final MaterialButton moreButton;

    /**
     * Filled by no child lookup: bind stores the root view itself here, so it is the same object
     * that getRoot returns.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final MaterialTextView statusText;

    @NonNull
    public final MaterialTextView statusTitleText;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentLoyaltyBinding(@NonNull ScrollView rootView, @NonNull ImageView backgroundImg,
                                  @NonNull LoadingView loadingView,
                                  @NonNull RecyclerView loyaltyBonusesRecycler,
                                  @NonNull ImageView loyaltyImg,
                                  @NonNull MaterialTextView loyaltyTitleText,
                                  @NonNull MaterialButton moreButton,
                                  @NonNull ScrollView scrollView,
                                  @NonNull MaterialTextView statusText,
                                  @NonNull MaterialTextView statusTitleText,
                                  @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.backgroundImg = backgroundImg;
        this.loadingView = loadingView;
        this.loyaltyBonusesRecycler = loyaltyBonusesRecycler;
        this.loyaltyImg = loyaltyImg;
        this.loyaltyTitleText = loyaltyTitleText;
        this.moreButton = moreButton;
        this.scrollView = scrollView;
        this.statusText = statusText;
        this.statusTitleText = statusTitleText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can give the root layout params that fit it.
        // attachToRoot is false, so inflate returns the layout root rather than the parent, and
        // attaching is done by hand below.
        View root = inflater.inflate(LayoutIds.fragment_loyalty, parent, false);
        // Precondition: attachToParent true needs a non-null parent, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoyaltyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        // id holds the id of the latest lookup, so after a break it names the child that came back
        // null. For example, if only statusText is absent, the first six checks pass, id equals
        // ResourceIds.statusText, and the message names statusText.
        missingId: {
            id = ResourceIds.backgroundImg;
            ImageView backgroundImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
            if (backgroundImg == null) {
                break missingId;
            }

            id = ResourceIds.loadingView;
            LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
            if (loadingView == null) {
                break missingId;
            }

            id = ResourceIds.loyaltyBonusesRecycler;
            RecyclerView loyaltyBonusesRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
            if (loyaltyBonusesRecycler == null) {
                break missingId;
            }

            id = ResourceIds.loyaltyImg;
            ImageView loyaltyImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
            if (loyaltyImg == null) {
                break missingId;
            }

            id = ResourceIds.loyaltyTitleText;
            MaterialTextView loyaltyTitleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
            if (loyaltyTitleText == null) {
                break missingId;
            }

            id = ResourceIds.moreButton;
            MaterialButton moreButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
            if (moreButton == null) {
                break missingId;
            }

            // No id is set or checked here because the root itself is reused. id keeps
            // moreButton's value, which no break can report before the next assignment.
            ScrollView scrollView = (ScrollView) rootView;

            id = ResourceIds.statusText;
            MaterialTextView statusText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
            if (statusText == null) {
                break missingId;
            }

            id = ResourceIds.statusTitleText;
            MaterialTextView statusTitleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
            if (statusTitleText == null) {
                break missingId;
            }

            id = ResourceIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null. rootView is passed twice: once
            // as the root and once as scrollView.
            return new FragmentLoyaltyBinding((ScrollView) rootView, backgroundImg, loadingView,
                    loyaltyBonusesRecycler, loyaltyImg, loyaltyTitleText, moreButton, scrollView,
                    statusText, statusTitleText, toolbar);
        }
        // Runs only after a break. getResourceName turns the numeric id into its resource name, so
        // the message shows a name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a caller never gets a partly bound object with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
