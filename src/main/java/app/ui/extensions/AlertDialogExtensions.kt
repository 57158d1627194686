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
