/*
 * Holds a screen's window preferences and its insets callback; applyInsets takes the system bar
 * insets, adds the keyboard's when respectInsetsOfInputMethods is set, passes the union to
 * onApplyInsets and returns the insets unchanged.
 */
package ui.base

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

data class AppWindowState(
    val isStatusBarLight: Boolean = false,
    val onApplyInsets: (insetsHolder: Insets) -> Unit = {},
    val isAppFragment: Boolean = false,
    val respectInsetsOfInputMethods: Boolean = false,
) {
    /** Hands the system bar insets (and the keyboard's, when respected) to onApplyInsets. */
    fun applyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val types = WindowInsetsCompat.Type.systemBars() or
            // With the flag off, or-ing in 0 leaves only the system bar types.
            if (respectInsetsOfInputMethods) WindowInsetsCompat.Type.ime() else 0
        onApplyInsets(insets.getInsets(types))
        return insets
    }
}
