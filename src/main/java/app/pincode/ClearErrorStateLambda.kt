/*
 * A state reducer that hides the error and keeps every other field.
 */
package app.pincode

import pin.code.PinCodeState

data object ClearErrorStateLambda : (PinCodeState) -> PinCodeState {
    override operator fun invoke(it: PinCodeState): PinCodeState {
        return it.copy(showError = false)
    }
}
