/*
 * Binds the main screen layout, rooted in a ConstraintLayout, to four typed child references: an
 * animation view, a loading view, a fragment container and a custom navigation bar. inflate builds
 * the tree from LayoutIds.fragment_main and forwards its root to bind. bind looks up each child by
 * id in a fixed order and builds the object only when all four are present. Otherwise it throws a
 * NullPointerException that names the first id that came back null.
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
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;

import ru.galvofen.lifestyle.presentation.main.custom.CustomNavigationBarView;
import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView activityBallAnimation;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final FragmentContainerView mainContainer;

    @NonNull
    public final CustomNavigationBarView navContainer;

    /**
     * Private, so bind is the only way in and its checks guarantee that none of these arguments is
     * null.
     */
    private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView activityBallAnimation, @NonNull LoadingView loadingView, @NonNull FragmentContainerView mainContainer, @NonNull CustomNavigationBarView navContainer) {
        this.rootView = rootView;
        this.activityBallAnimation = activityBallAnimation;
        this.loadingView = loadingView;
        this.mainContainer = mainContainer;
        this.navContainer = navContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root with no parent layout params. The caller is
        // then responsible for adding it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root. parent, when given,
        // only shapes that root's layout params.
        View root = inflater.inflate(LayoutIds.fragment_main, parent, false);
        // Precondition: passing true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        // The lookup order decides which id is reported when several are missing. If both
        // loadingView and navContainer are absent, the break happens at loadingView and only that
        // one is named.
        missingId: {
            id = ResourceIds.activityBallAnimation;
            LottieAnimationView activityBallAnimation = (LottieAnimationView) ViewBindings.findChildViewById(id, rootView);
            if (activityBallAnimation == null) {
                break missingId;
            }

            id = ResourceIds.loadingView;
            LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
            if (loadingView == null) {
                break missingId;
            }

            id = ResourceIds.mainContainer;
            FragmentContainerView mainContainer = (FragmentContainerView) ViewBindings.findChildViewById(id, rootView);
            if (mainContainer == null) {
                break missingId;
            }

            id = ResourceIds.navContainer;
            CustomNavigationBarView navContainer = (CustomNavigationBarView) ViewBindings.findChildViewById(id, rootView);
            if (navContainer == null) {
                break missingId;
            }

            return new FragmentMainBinding((ConstraintLayout) rootView, activityBallAnimation,
                    loadingView, mainContainer, navContainer);
        }
        // Maps the id left by the failed lookup to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
