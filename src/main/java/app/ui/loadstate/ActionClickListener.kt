/*
 * Runs the given lambda on every click, whichever view was clicked.
 */
package app.ui.loadstate

import android.view.View

class ActionClickListener(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        action()
    }
}
