/*
 * Animator listener that runs the given action when an animation ends and ignores start, cancel
 * and repeat.
 */
package ui.helpers

import android.animation.Animator

class OnAnimationEndListener(
    private val action: () -> Unit
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        action()
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
