package ui.base

import androidx.core.graphics.Insets

/**
 * Defaults give a dark status bar, an insets callback that does nothing, and input-method insets
 * left out.
 */
data class AppWindowState(
    val isStatusBarLight: Boolean = false,
    val onApplyInsets: (insetsHolder: Insets) -> Unit = {},
    val isAppFragment: Boolean = false,
    val respectInsetsOfInputMethods: Boolean = false,
)
