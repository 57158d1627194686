/*
 * The kind picks the target: 0 moves the background view's circle left edge, 1 invalidates a
 * parent view reached through the target, and any other kind writes one Float alpha to three
 * views.
 */
package onboard.animation

import android.animation.ValueAnimator
import android.view.View
import g.`v_2$c`
import ru.galvofen.lifestyle.presentation.common.customview.onboard.BackgroundOnboardingToFeatureView
import V.Y_2

class OnboardAnimatorUpdateListener(
    private val kind: Int,
    private val target: Any,
) : ValueAnimator.AnimatorUpdateListener {

    // Wraps a view property animator listener; the view itself is not needed.
    constructor(listener: Y_2, view: View) : this(1, listener)

    override fun onAnimationUpdate(animation: ValueAnimator) {

        when (kind) {

            0 -> (target as BackgroundOnboardingToFeatureView).circleLeftX = animation.animatedValue as Float

            1 -> ((target as `v_2$c`).`this$0`.d.parent as View).invalidate()

            else -> {

                val target = this.target as z1.f_2

                val value = animation.animatedValue as Float

                // Null views are skipped; the rest all receive the same alpha.
                target.b?.alpha = value
                target.c?.alpha = value
                target.e?.alpha = value
            }
        }
    }
}
