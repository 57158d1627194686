/*
 * Animator listener that runs the given action when an animation starts and ignores end, cancel
 * and repeat.
 */
package ui.helpers

import android.animation.Animator

class OnAnimationStartListener(
    private val action: () -> Unit
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        action()
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
