/*
 * The kind picks the target: 0 fades the background view's circle, 1 scales a view equally on both
 * axes, and any other kind passes the Float to z1.f_2.a.
 */
package onboard.animation

import android.animation.ValueAnimator
import ru.galvofen.lifestyle.presentation.common.customview.onboard.BackgroundOnboardingToFeatureView

class ScaleAnimatorUpdateListener(
    private val kind: Int,
    private val target: Any,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {

        when (kind) {
            0 -> (target as BackgroundOnboardingToFeatureView).apply {

                circleAlpha = (animation.animatedValue as Float)
                // The explicit invalidate makes the view redraw with the new circle alpha.
                invalidate()
            }

            1 -> (target as g5.b_2).d.apply {

                scaleX = (animation.animatedValue as Float)
                scaleY = (animation.animatedValue as Float)
            }

            else -> (target as z1.f_2).a(animation.animatedValue as Float)
        }
    }
}
