package ui.helpers

import android.animation.ValueAnimator
import android.view.View

object AnimationUtils {
    fun animateHeight(view: View, isOpen: Boolean, start: Int, end: Int) {
        // Opening runs from start to end and closing runs the same range backwards, always over
        // 300 ms.
        ValueAnimator.ofInt(
            if (isOpen) start else end,
            if (isOpen) end else start
        ).apply {
            // Each frame sets the animated height on the view's layout params (which relayouts it).
            addUpdateListener { animation ->
                view.layoutParams = view.layoutParams.apply { height = animation.animatedValue as Int }
            }
            duration = 300
            addListener(OnAnimationStartListener(UnitStartAction))
            addListener(OnAnimationEndListener(UnitEndAction))
            start()
        }
    }
}
