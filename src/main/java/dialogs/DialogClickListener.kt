package dialogs

import android.content.DialogInterface

/**
 * One handler serves every button, since the index i is never read.
 */
class DialogClickListener(
    private val type: Int,
    private val onPositive: (() -> Unit)?
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        // Type 0 treats the action as optional; any other type requires it
        when (type) {
            0 -> {
                onPositive?.invoke()
                di.dismiss()
            }

            else -> {
                // With a null action this throws NullPointerException before the dialog is
                // dismissed.
                onPositive!!.invoke()
                di.dismiss()
            }
        }
    }
}
