/*
 * Binds the view_user_activity_ball layout's three children under a root: a project BallView and
 * two Lottie LottieAnimationView fields. bind resolves them in that order and returns an instance
 * only when every lookup is non-null; otherwise it throws a NullPointerException naming the first
 * missing id. inflate attaches the layout to a required parent and binds that parent, which
 * getRoot returns.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

import ru.galvofen.lifestyle.presentation.useractivity.customview.BallView;

/**
 * <i>ViewBinding</i> класс для <code>view_user_activity_ball</code> лэйаута
 */
public final class ViewUserActivityBallBinding implements ViewBinding {
    private final View rootView;
    /**
     * BallView is a project class. The cast in bind requires the view under ResourceIds.ballView
     * to be a BallView, or a ClassCastException is thrown.
     */
    public final BallView ballView;
    /**
     * defaultBallView and worldClassView are both LottieAnimationView, each resolved by its own
     * id.
     */
    public final LottieAnimationView defaultBallView;
    public final LottieAnimationView worldClassView;

    private ViewUserActivityBallBinding(
            View rootView,
            BallView ballView,
            LottieAnimationView defaultBallView,
            LottieAnimationView worldClassView
    ) {
        this.rootView = rootView;
        this.ballView = ballView;
        this.defaultBallView = defaultBallView;
        this.worldClassView = worldClassView;
    }

    public static ViewUserActivityBallBinding bind(View rootView) {
        // i is reassigned before each lookup, so after a null result it still holds that lookup's
        // id for the message.
        int i = ResourceIds.ballView;
        BallView ballView = (BallView) ViewBindings.findChildViewById(i, rootView);
        if (ballView != null) {
            i = ResourceIds.defaultBallView;
            LottieAnimationView defaultBallView = (LottieAnimationView) ViewBindings.findChildViewById(i, rootView);
            if (defaultBallView != null) {
                i = ResourceIds.worldClassView;
                LottieAnimationView worldClassView = (LottieAnimationView) ViewBindings.findChildViewById(i, rootView);
                // Reaching the constructor requires ballView, defaultBallView and worldClassView
                // to all be non-null.
                if (worldClassView != null) {
                    return new ViewUserActivityBallBinding(rootView, ballView, defaultBallView, worldClassView);
                }
            }
        }
        // For example, if ballView is found but defaultBallView is null, worldClassView is never
        // looked up and the message names defaultBallView.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Создать экземпляр класса, набрав в корневой
     * {@link View} переднный верстку
     *
     * @param inflater {@link LayoutInflater} для
     *                 набора
     * @param parent   {@link ViewGroup} в который
     *                 будет встроен набираемый {@link View}
     * @return класс, созданный от набранного
     * {@link View}
     */
    public static ViewUserActivityBallBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        // A null parent is rejected before any inflation, with the message parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // The layout's views are added to parent, and bind then searches under parent, so
            // parent becomes the binding root.
            inflater.inflate(LayoutIds.view_user_activity_ball, parent);
            return bind(parent);
        }
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
