/*
 * A MotionLayout that takes over touch streams that turn into mainly vertical drags. It records
 * the down position. On a move where both deltas pass the slop and vertical movement exceeds
 * horizontal, it intercepts and replays the current event as a fresh down, so its own touch
 * handling starts from there.
 */
package ru.galvofen.lifestyle.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.motion.widget.MotionLayout
import kotlin.math.abs

class CustomMotionLayout(context: Context, attrs: AttributeSet?) : MotionLayout(context, attrs, 0) {

    /**
     * Compared with raw pixel deltas, so the threshold is 10 px whatever the screen density.
     */
    private val touchSlop = 10
    private var downX: Float = 0f
    private var downY: Float = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = abs(ev.x - downX)
                val deltaY = abs(ev.y - downY)

                // For example, dx 12 and dy 30 intercept, while dx 5 and dy 50 do not, because
                // horizontal movement must also pass the slop.
                if (deltaX > touchSlop && deltaY > deltaX) {
                    val newEvent = MotionEvent.obtain(ev)
                    newEvent.action = MotionEvent.ACTION_DOWN
                    dispatchTouchEvent(newEvent)
                    onTouchEvent(newEvent)
                    return true
                }
                return super.onInterceptTouchEvent(ev)

            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
