package ui.utils

import android.view.View
import phone.showKeyboard as showSoftKeyboard
import phone.hideKeyboard

/**
 * View helpers that the screens call as ViewUtils.x(view).
 */
object ViewUtils {

    fun showKeyboard(view: View) = view.showSoftKeyboard()

    fun hideKeyboard(view: View) = view.hideKeyboard()

    /** Lets the view take clicks and focus (a row whose whole area acts). */
    fun makeClickable(view: View) {
        view.isClickable = true
        view.isFocusable = true
    }
}
