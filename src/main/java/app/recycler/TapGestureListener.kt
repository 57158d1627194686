package app.recycler

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Обрабатывает тапы по левой и правой половине view.
 * Используется в паре с [TapZoneTouchListener].
 */
class TapGestureListener(val owner: TapZoneTouchListener) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // -1 means no width was recorded on press, so the tap is ignored but still consumed.
        if (owner.pressedWidth != -1) {
            // With width 301, integer halving gives 150: x below 150 is a left tap, 150 and above
            // is a right tap.
            if (e.x < owner.pressedWidth / 2) {
                owner.onLeftTap()
            } else {
                owner.onRightTap()
            }
        }

        return true
    }
}
