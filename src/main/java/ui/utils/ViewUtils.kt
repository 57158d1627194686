package ui.utils

import android.view.View
import phone.showKeyboard as showSoftKeyboard

/**
 * View helpers that the screens call as ViewUtils.x(view).
 */
object ViewUtils {

    fun showKeyboard(view: View) = view.showSoftKeyboard()

    /** Lets the view take clicks and focus (a row whose whole area acts). */
    fun makeClickable(view: View) {
        view.isClickable = true
        view.isFocusable = true
    }
}
