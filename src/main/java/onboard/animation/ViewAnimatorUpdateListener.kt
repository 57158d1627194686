/*
 * The kind picks target and property: 0 sets the background view's circle top edge, 1 a view's
 * height, 2 an alpha, 3 calls a Float callback, and any other kind sets F and invalidates view.a.
 */
package onboard.animation

import android.animation.ValueAnimator
import android.view.View
import ru.galvofen.lifestyle.presentation.common.customview.onboard.BackgroundOnboardingToFeatureView

class ViewAnimatorUpdateListener(
    private val kind: Int,
    private val target: Any,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {

        when (kind) {

            0 -> (target as BackgroundOnboardingToFeatureView).circleTopY = animation.animatedValue as Float

            1 -> {

                val view = target as View
                val params = view.layoutParams.apply { height = animation.animatedValue as Int }
                // Reassigning layoutParams triggers a relayout; changing the height in place alone
                // would not.
                view.layoutParams = params
            }

            2 -> (target as g5.b_2).d.alpha = animation.animatedValue as Float

            3 -> (target as Function1<Float, Unit>)(animation.animatedValue as Float)

            else -> {

                val view = target as androidx.media3.ui.b_2

                view.F = animation.animatedValue as Float
                view.invalidate(view.a)
            }
        }
    }
}
