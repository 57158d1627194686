package input

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * Runs [onAction] when the keyboard's action key (Done, or Enter on a hardware keyboard) is pressed
 * in the field, and consumes that key.
 */
class EditorActionListener(private val onAction: () -> Unit) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val enter = event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
        if (actionId != EditorInfo.IME_ACTION_DONE && !enter) return false
        onAction()
        return true
    }
}
