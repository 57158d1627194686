package views

import android.view.KeyEvent
import android.widget.EditText

/**
 * Runs [action] each time the backspace key goes down in this field; the key still deletes as usual.
 */
fun EditText.onBackspace(action: () -> Unit) {
    setOnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) action()
        false
    }
}
