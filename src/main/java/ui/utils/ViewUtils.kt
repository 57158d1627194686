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
}
