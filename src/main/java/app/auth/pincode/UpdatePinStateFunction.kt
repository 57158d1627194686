/*
 * Reducer that replaces any previous PIN state with the given attempt count.
 */
package app.auth.pincode

class UpdatePinStateFunction(val pinAttempts: Int) : Function1<EnterPinState, EnterPinState> {
    override fun invoke(state: EnterPinState): EnterPinState {
        return EnterPinState(pinAttemptsCount = pinAttempts)
    }
}
