/*
 * Binds the onboarding layout, rooted in a ConstraintLayout, to a tab indicator, a loading view, a
 * login button, a ViewPager2 and the root itself. inflate builds the tree from
 * LayoutIds.fragment_onboarding and passes its root to bind. bind looks up the four children by id
 * in order and reuses the root for rootLayout. If any lookup returns null, binding stops with a
 * NullPointerException naming that id.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class FragmentOnboardingBinding implements ViewBinding {
    /**
     * The layout root; rootLayout below holds the same instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout dotsIndicator;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final MaterialButton loginButton;

    @NonNull
    public final ViewPager2 mediaViewPager;

    /**
     * Not looked up by id: bind stores the root itself here, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Only bind calls this, with every argument non-null after its checks.
     */
    private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull TabLayout dotsIndicator,
                                     @NonNull LoadingView loadingView,
                                     @NonNull MaterialButton loginButton,
                                     @NonNull ViewPager2 mediaViewPager,
                                     @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.dotsIndicator = dotsIndicator;
        this.loadingView = loadingView;
        this.loginButton = loginButton;
        this.mediaViewPager = mediaViewPager;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root. parent, if given, only
        // supplies layout params.
        View root = inflater.inflate(LayoutIds.fragment_onboarding, parent, false);
        // Precondition: passing true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        // Example: if mediaViewPager is missing, the first three checks pass, id is
        // ResourceIds.mediaViewPager, and the message names it.
        missingId: {
            id = ResourceIds.dotsIndicator;
            TabLayout dotsIndicator = (TabLayout) ViewBindings.findChildViewById(id, rootView);
            if (dotsIndicator == null) {
                break missingId;
            }

            id = ResourceIds.loadingView;
            LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
            if (loadingView == null) {
                break missingId;
            }

            id = ResourceIds.loginButton;
            MaterialButton loginButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
            if (loginButton == null) {
                break missingId;
            }

            id = ResourceIds.mediaViewPager;
            ViewPager2 mediaViewPager = (ViewPager2) ViewBindings.findChildViewById(id, rootView);
            if (mediaViewPager == null) {
                break missingId;
            }

            // The root is cast again rather than looked up. No id is checked for rootLayout, so it
            // can never trigger the missing-view path.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;

            // rootView and rootView1 are the same view, passed once as the root and once as
            // rootLayout.
            return new FragmentOnboardingBinding((ConstraintLayout) rootView, dotsIndicator,
                    loadingView, loginButton, mediaViewPager, rootView1);
        }
        // Reached only after a break. getResourceName maps the failed id to its name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
