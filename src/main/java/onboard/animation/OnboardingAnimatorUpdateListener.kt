/*
 * The kind picks the target: 0 sets the arrow overlay's height from an Int, 1 sets an alpha from a
 * Float, and any other kind refreshes a drawable, treating a null evaluation mode as AUTOMATIC.
 */
package onboard.animation

import android.animation.ValueAnimator
import ru.galvofen.lifestyle.presentation.common.customview.onboard.OnboardingToFeatureView

class OnboardingAnimatorUpdateListener(
    private val kind: Int,
    private val target: Any,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator?) {

        when (kind) {

            0 -> {

                val view = target as OnboardingToFeatureView
                val params = view.binding.arrowOverlayImg.layoutParams.apply { height = (animation?.animatedValue as Int) }
                // Reassigning layoutParams triggers a relayout so the new height takes effect.
                view.binding.arrowOverlayImg.layoutParams = params
            }

            1 -> {

                val view = target as g5.h_2
                // The animator must produce Float values here; an Int value fails the cast.
                view.d.alpha = animation?.animatedValue as Float
            }

            else -> (target as q2.A_2).let { drawable ->

                val evaluationMode = drawable.K ?: q2.a_2.AUTOMATIC

                // Asynchronous updates redraw the drawable; otherwise only the layer progress is updated
                if (evaluationMode == q2.a_2.ENABLED) drawable.invalidateSelf()

                else drawable.p?.t(drawable.b.d())
            }
        }
    }
}
