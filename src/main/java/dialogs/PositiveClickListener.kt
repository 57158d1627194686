/*
 * Runs the given action, then dismisses the dialog, whichever button was clicked.
 */
package dialogs

import android.content.DialogInterface

class PositiveClickListener(private val onPositive: () -> Unit) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        onPositive.invoke()
        di.dismiss()
    }
}
