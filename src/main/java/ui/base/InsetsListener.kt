/*
 * Receives window insets; BindingBaseFragment forwards them to parent fragments implementing this.
 */
package ui.base

import androidx.core.graphics.Insets

interface InsetsListener {
    fun applyInsets(insets: Insets)
}
