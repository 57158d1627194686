/*
 * Settings for the PIN screen. By default the pad and code view settings are null and the back and
 * skip buttons are hidden.
 */
package pin.code

import app.ui.codeview.CodeViewConfiguration
import pinpad.PinpadConfiguration

data class PinFragmentConfiguration(
    val pinpadConfiguration: PinpadConfiguration? = null,
    val codeViewConfiguration: CodeViewConfiguration? = null,

    val header: String = "",

    val isBackButtonVisible: Boolean = false,
    val isSkipButtonVisible: Boolean = false,
)
