/*
 * Screen state with one nullable flag, which the view model leaves null until the profile result
 * arrives.
 */
package forceupdate

import events5.ViewState

internal data class ForceUpdateScreenState(val hasQrCode: Boolean?) : ViewState
