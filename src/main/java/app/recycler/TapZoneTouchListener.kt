/*
 * Reports when a view is pressed and released, and passes every event to a GestureDetector. Its
 * TapGestureListener reads pressedWidth to split single taps into left and right halves.
 */
package app.recycler

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Обрабатывает касания view:
 *  - сообщает о нажатии и отпускании
 *  - передаёт тапы слева/справа в [TapGestureListener]
 */
class TapZoneTouchListener(
    context: Context,
    val onPressChanged: (Boolean) -> Unit,
    val onRightTap: () -> Unit,
    val onLeftTap: () -> Unit
) : View.OnTouchListener {

    val gestureDetector = GestureDetector(context, TapGestureListener(this))

    var pressedWidth: Int = -1

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stored before the detector sees the event, so the split uses the width at press
                // time. With no view it becomes -1, and taps are then ignored.
                pressedWidth = v?.measuredWidth ?: -1
                onPressChanged(true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onPressChanged(false)
        }

        return event != null && gestureDetector.onTouchEvent(event)
    }
}
