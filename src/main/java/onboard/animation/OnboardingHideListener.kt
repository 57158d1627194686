/*
 * Animation listener that, when the hide animation ends, reports the skip control as hidden and
 * removes the onboarding view from layout.
 */
package onboard.animation

import android.view.View
import android.view.animation.Animation
import ru.galvofen.lifestyle.presentation.common.customview.onboard.OnboardingToFeatureView

class OnboardingHideListener(
    private val view: OnboardingToFeatureView,
) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation?) {

        view.run {

            // Skipped when no listener is set.
            listener?.onSkipVisibilityChanged(false)

            visibility = View.GONE
        }
    }

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}
}
