package ui.utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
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

    /**
     * Keeps the view's content clear of the system bars at its sides: their left/right insets are
     * added to the horizontal padding the view has when this is called.
     */
    fun applyWindowInsets(view: View) {
        val left = view.paddingLeft
        val right = view.paddingRight
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(left + bars.left, v.paddingTop, right + bars.right, v.paddingBottom)
            insets
        }
    }
}
