/*
 * Animator listener that runs a callback only when the animation finishes on its own, not when it
 * is cancelled.
 */
package app.stories2

import android.animation.Animator

class AnimationEndListener(private val onEnd: () -> Unit): Animator.AnimatorListener {

    /**
     * Animator calls onAnimationEnd after onAnimationCancel, so this flag suppresses onEnd for
     * cancelled runs and stays set for later ones.
     */
    private var cancelled = false

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        if (!cancelled) {
            onEnd()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationRepeat(animation: Animator) {}

}
