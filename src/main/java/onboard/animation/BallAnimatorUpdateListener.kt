/*
 * The kind picks the target and property: 0 sets the background view's circle radius from a Float,
 * 1 sets a view's height from an Int, and any other kind passes the target and animator to
 * BallView.updateFromAnimator.
 */
package onboard.animation

import android.animation.ValueAnimator
import android.view.View
import ru.galvofen.lifestyle.presentation.common.customview.onboard.BackgroundOnboardingToFeatureView
import ru.galvofen.lifestyle.presentation.useractivity.customview.BallView

class BallAnimatorUpdateListener(
    private val kind: Int,
    private val target: View,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {

        when (kind) {

            0 -> (target as BackgroundOnboardingToFeatureView).circleRadius = (animation.animatedValue as Float)

            1 -> {

                val params = target.layoutParams.apply { height = (animation.animatedValue as Int) }
                // Reassigning layoutParams requests a new layout; changing the height in place
                // alone would not.
                target.layoutParams = params
            }

            else -> BallView.updateFromAnimator(target as BallView, animation)
        }
    }
}
