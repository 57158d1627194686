package effects

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

private const val FADE_MILLIS = 200L

/**
 * Fades the view in: it becomes visible and its alpha runs from 0 to 1 over duration, starting
 * after delay. The listener (if any) gets the animation's events.
 */
fun View.fadeIn(delay: Long = 0, duration: Long = FADE_MILLIS, listener: Animation.AnimationListener? = null) {
    val animation = AlphaAnimation(0f, 1f)
    animation.startOffset = delay
    animation.duration = duration
    animation.fillAfter = true
    animation.setAnimationListener(listener)
    visibility = View.VISIBLE
    startAnimation(animation)
}

/** Fades the view out over duration, then hides it (GONE). */
fun View.fadeOut(duration: Long = FADE_MILLIS) {
    val animation = AlphaAnimation(1f, 0f)
    animation.duration = duration
    animation.setAnimationListener(onAnimationEnd { visibility = View.GONE })
    startAnimation(animation)
}

/** A listener that runs action when the animation ends. */
fun onAnimationEnd(action: () -> Unit) = object : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) = Unit
    override fun onAnimationEnd(animation: Animation) = action()
    override fun onAnimationRepeat(animation: Animation) = Unit
}
