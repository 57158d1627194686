package ui.helpers

import android.animation.ValueAnimator
import android.view.View
import onboard.animation.BallAnimatorUpdateListener

object AnimationUtils {
    fun animateHeight(view: View, isOpen: Boolean, start: Int, end: Int) {
        // Opening runs from start to end and closing runs the same range backwards, always over
        // 300 ms.
        ValueAnimator.ofInt(
            if (isOpen) start else end,
            if (isOpen) end else start
        ).apply {
            addUpdateListener(BallAnimatorUpdateListener(height = 1, view = view))
            duration = 300
            addListener(OnAnimationStartListener(UnitStartAction))
            addListener(OnAnimationEndListener(UnitEndAction))
            start()
        }
    }
}
