/*
 * Returns a copy of the SMS code state with only its error flag cleared.
 */
package app.auth.sms

class ClearStateUpdate() : (SmsCodeState) -> SmsCodeState {
    override fun invoke(state: SmsCodeState): SmsCodeState = state.copy(
        isError = false
    )
}
