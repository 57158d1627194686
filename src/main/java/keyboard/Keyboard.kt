package keyboard

import android.view.View
import phone.hideKeyboard as hideSoftKeyboard

/** Hides the soft keyboard shown for this view's window. */
fun View.hideKeyboard() = hideSoftKeyboard()

/** Hides the keyboard when the search field loses focus. */
class KeyboardFocusChangeListener : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) view.hideKeyboard()
    }
}
