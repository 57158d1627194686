package viewext

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Opens the soft keyboard for the focused field of this view (or the view itself) once the view is
 * attached, so that a code can be typed, or pasted from the clipboard through the keyboard, at
 * once.
 */
fun View.setKeyboardAndClipboardListener() {
    post {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(findFocus() ?: this, InputMethodManager.SHOW_IMPLICIT)
    }
}
