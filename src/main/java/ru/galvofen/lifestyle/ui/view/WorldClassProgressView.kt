/*
 * Shows one animated vector drawable and keeps it looping only while the view is attached, visible
 * and window-focused. Attach, detach, focus and visibility changes all route through setAnimating,
 * which starts the drawable when every condition holds and stops and rewinds it otherwise. An end
 * callback restarts each finished run under the same conditions.
 */
package ru.galvofen.lifestyle.ui.view

import android.content.Context
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.resources16.DrawableIds

class WorldClassProgressView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : AppCompatImageView(context, attributeSet) {

    /**
     * Restarts the drawable when a run ends, unless the view has since been detached, hidden or
     * has lost focus.
     */
    private class ProgressAnimationCallback(private val view: WorldClassProgressView) :
        Animatable2.AnimationCallback() {

        override fun onAnimationEnd(drawable: Drawable?) {
            super.onAnimationEnd(drawable)
            (drawable as? AnimatedVectorDrawable)?.let {
                with(view) {
                    if (!it.isRunning && isAttachedToWindow && isVisible && hasWindowFocus()) {
                        it.start()
                    }
                }
            }
        }
    }

    private val animationCallback = ProgressAnimationCallback(this)

    /**
     * The cast fails at construction if the resource is not an AnimatedVectorDrawable.
     */
    private val animatedDrawable =
        ContextCompat.getDrawable(context, DrawableIds.avd_worlclass_progress) as AnimatedVectorDrawable

    init {
        setImageDrawable(animatedDrawable)
    }

    fun setAnimating(animating: Boolean) {
        with(animatedDrawable) {
            if (animating) {
                if (!isRunning && isAttachedToWindow && this@WorldClassProgressView.isVisible && hasWindowFocus()) {
                    start()
                }
            } else {
                // reset() returns the drawable to its first frame, so a later start begins from
                // the beginning.
                stop()
                reset()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Registered before setAnimating(true) so the end of the first run is already observed.
        animatedDrawable.registerAnimationCallback(animationCallback)

        setAnimating(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        animatedDrawable.unregisterAnimationCallback(animationCallback)

        setAnimating(false)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)

        setAnimating(hasWindowFocus)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        // isVisible checks only this view's own visibility, not its ancestors'.
        setAnimating(this.isVisible)
    }
}
