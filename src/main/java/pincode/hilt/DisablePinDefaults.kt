/*
 * Field-less singleton used as the disable-PIN screen's whole view state, so that state never
 * varies.
 */
package pincode.hilt

import events5.ViewState

object DisablePinDefaults : ViewState
