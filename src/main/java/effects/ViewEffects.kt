package effects

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/**
 * Fades the view in: it becomes visible and its alpha runs from 0 to 1 over duration, starting
 * after delay. The listener (if any) gets the animation's events.
 */
fun View.fadeIn(delay: Long, duration: Long, listener: Animation.AnimationListener? = null) {
    val animation = AlphaAnimation(0f, 1f)
    animation.startOffset = delay
    animation.duration = duration
    animation.fillAfter = true
    animation.setAnimationListener(listener)
    visibility = View.VISIBLE
    startAnimation(animation)
}
