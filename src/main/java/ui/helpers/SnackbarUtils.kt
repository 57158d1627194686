/*
 * Shows styled Material snackbars, optionally with an action button.
 */
package ui.helpers

import android.view.View
import app.resources11.ToastType
import app.resources11.applyStyle
import com.google.android.material.snackbar.Snackbar

object SnackbarUtils {
    fun showSnackbar(
        view: View,
        text: CharSequence,
        length: Int,
        actionTextResId: Int?,
        onAction: ((View) -> Unit)?,
        style: ToastType
    ) {
        Snackbar.make(view, text, length).apply {
            // The action is added only when a label resource is given. With a label but no
            // onAction, the button gets a null listener.
            actionTextResId?.let {
                setAction(actionTextResId, onAction?.let { action -> View.OnClickListener { action(it) } })
            }
            applyStyle(style)
        }.show()
    }

    /**
     * A long snackbar without an action, shown in the container.
     */
    fun showSnackbar(container: View, message: CharSequence?, style: ToastType) =
        showSnackbar(container, message ?: "", Snackbar.LENGTH_LONG, null, null, style)
}
