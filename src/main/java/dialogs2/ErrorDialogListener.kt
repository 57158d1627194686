/*
 * Callback the host implements to learn that the error dialog was closed.
 */
package dialogs2

interface ErrorDialogListener {
    fun onDismissed()
}
