/*
 * Chains animations on the background onboarding view: when the attached animator finishes, the
 * view's rotation animator starts.
 */
package onboard.animation

import android.animation.Animator
import ru.galvofen.lifestyle.presentation.common.customview.onboard.BackgroundOnboardingToFeatureView

class BackgroundAnimatorListener(
    private val view: BackgroundOnboardingToFeatureView,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator?) {}

    override fun onAnimationEnd(animation: Animator?) {

        // Android also calls this after a cancel, so a cancelled animation still starts the
        // rotation.
        view.rotationAnimator.start()
    }

    override fun onAnimationCancel(animation: Animator?) {}

    override fun onAnimationRepeat(animation: Animator?) {}
}
