/*
 * Collects the repository's results for the PIN and sends a PinValidatedEvent for each success; a
 * failed result sends nothing.
 */
package auth.pincode.current

import pin.code.PinValidatedEvent

class ValidatePinCoroutine(
    val viewModel: CurrentPinViewModel,
    val pin: String
) {
    suspend fun validate() {
        viewModel
            .repository
            .invoke(pin)
            .collect { value: Result<Boolean> ->
                value.onSuccess { isCorrectPin ->
                    viewModel.eventBus.send(PinValidatedEvent(isCorrectPin))
                }
            }
    }
}
