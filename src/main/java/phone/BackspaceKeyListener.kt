/*
 * Calls a callback when the delete key goes down, but returns false so the view still handles the
 * key itself.
 */
package phone

import android.view.KeyEvent
import android.view.View

class BackspaceKeyListener(
    private val listener: BackspaceClickListener
) : View.OnKeyListener {

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            listener()
        }

        return false
    }
}

typealias BackspaceClickListener = () -> Unit
