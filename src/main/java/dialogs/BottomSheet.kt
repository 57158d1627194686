/*
 * Shows a snackbar in the given style inside a bottom sheet's root view, and does nothing while
 * the sheet has no view.
 */
package dialogs

import app.resources11.ToastType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ui.helpers.SnackbarUtils

fun BottomSheetDialogFragment.showSnackbar(
    message: String?,
    style: ToastType,
) {
    view?.let { rootView ->
        SnackbarUtils.showSnackbar(
            container = rootView,
            message = message,
            style = style,
        )
    }
}
