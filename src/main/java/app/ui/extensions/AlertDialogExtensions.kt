package app.ui.extensions

import androidx.fragment.app.Fragment
import extensions.showAlertDialog as showMaterialAlertDialog

/**
 * A Material alert with the message, a positive button that runs onPositiveClick and, when given,
 * a negative button that only closes it.
 */
fun Fragment.showAlertDialog(
    message: String,
    positiveButtonText: Int,
    onPositiveClick: () -> Unit,
    negativeButtonText: Int? = null,
    theme: Int = 0,
) = showMaterialAlertDialog(null, message, positiveButtonText, onPositiveClick, negativeButtonText, theme)

/**
 * A Material alert with a title: the positive and negative buttons run their callbacks, and
 * onDismiss runs whenever the alert closes.
 */
fun Fragment.showAlertDialog(
    title: String,
    message: String,
    positiveButtonText: Int,
    onPositiveClick: () -> Unit,
    negativeButtonText: Int,
    onNegativeClick: () -> Unit,
    onDismiss: () -> Unit,
    theme: Int = 0,
) {
    com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), theme)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonText) { _, _ -> onPositiveClick() }
        .setNegativeButton(negativeButtonText) { _, _ -> onNegativeClick() }
        .setOnDismissListener { onDismiss() }
        .show()
}
