package effects

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/**
 * Fades the view in from transparent after [delay] ms over [duration] ms; [listener], when given,
 * receives the animation's events (as phone.fadeIn, with the listener optional).
 */
fun View.fadeIn(delay: Long, duration: Long, listener: Animation.AnimationListener? = null) {
    val fadeAnim = AlphaAnimation(0f, 1f)
    fadeAnim.startOffset = delay
    fadeAnim.duration = duration
    if (listener != null) fadeAnim.setAnimationListener(listener)
    startAnimation(fadeAnim)
}
