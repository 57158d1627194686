/*
 * A single stateless ViewState used as ConfirmPinViewModel's initial state.
 */
package app.pincode2

import events5.ViewState

object DefaultPinCodeConfig : ViewState
