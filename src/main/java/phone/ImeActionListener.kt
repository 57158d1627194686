/*
 * Runs a callback when the keyboard's Done action fires and consumes only that action; other
 * action ids return false and get the default handling.
 */
package phone

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class ImeActionListener(
    private val listener: DeferredAction
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            listener()
            return true
        }

        return false
    }
}

typealias DeferredAction = () -> Unit
