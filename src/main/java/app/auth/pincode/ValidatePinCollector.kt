/*
 * Consumes PIN check results. A failed result is dropped, a valid PIN resets the count to 0, and
 * an invalid one adds 1, so 2 becomes 3.
 */
package app.auth.pincode

import kotlinx.coroutines.flow.FlowCollector
import pin.code.PinValidatedEvent

class ValidatePinCollector(
    val saveAttempts: EnterPinViewModel, val currentAttemptCount: Int
) : FlowCollector<Result<Boolean>> {
    override suspend fun emit(value: Result<Boolean>) {
        if (value.isFailure) {
            return
        }
        val attemptCount = if (value.getOrThrow()) 0 else currentAttemptCount + 1
        // For each result the state, the stored count and the posted event are updated in that
        // order.
        saveAttempts.updateState(UpdatePinStateFunction(attemptCount))
        saveAttempts.pinRepository.process(attemptCount)
        saveAttempts.eventBus.post(PinValidatedEvent(isValid = value.getOrThrow()))
    }
}
