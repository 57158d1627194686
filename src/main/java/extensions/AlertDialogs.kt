package extensions

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Shows a Material alert dialog over the fragment: the positive button runs positiveAction, the
 * negative one (when given) only closes the dialog.
 */
fun Fragment.showAlertDialog(
    title: String?,
    message: String?,
    positiveButtonTextId: Int,
    positiveAction: () -> Unit,
    negativeButtonTextId: Int? = null,
    themeId: Int = 0,
) {
    MaterialAlertDialogBuilder(requireContext(), themeId)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonTextId) { _, _ -> positiveAction() }
        .apply { if (negativeButtonTextId != null) setNegativeButton(negativeButtonTextId, null) }
        .show()
}

/**
 * The same alert under the argument names the services screens use: no title, a positive button
 * that runs positiveCallback and, when given, a negative one that only closes the alert.
 */
fun Fragment.showAlertDialog(
    message: String,
    positiveButtonText: Int,
    positiveCallback: () -> Unit,
    negativeButtonText: Int? = null,
    dataTheme: Int = 0,
) {
    showAlertDialog(null, message, positiveButtonText, positiveCallback, negativeButtonText, dataTheme)
}

/**
 * The same alert as its callers that name the button positiveBtnText call it: one positive button
 * that runs positiveAction and closes the alert.
 */
fun Fragment.showAlertDialog(
    title: String,
    message: String,
    @StringRes positiveBtnText: Int,
    positiveAction: () -> Unit,
) {
    showAlertDialog(title, message, positiveButtonTextId = positiveBtnText, positiveAction = positiveAction)
}
