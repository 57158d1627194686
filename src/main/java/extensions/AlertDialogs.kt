package extensions

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Shows an alert with a title, a message and one positive button (its text a string resource);
 * the button runs positiveAction and closes the alert.
 */
fun Fragment.showAlertDialog(
    title: String,
    message: String,
    @StringRes positiveBtnText: Int,
    positiveAction: () -> Unit,
) {
    MaterialAlertDialogBuilder(requireContext())
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveBtnText) { dialog, _ ->
            positiveAction()
            dialog.dismiss()
        }
        .show()
}
