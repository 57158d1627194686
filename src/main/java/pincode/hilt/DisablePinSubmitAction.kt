/*
 * Disables PIN protection in two chained steps. run collects the validation flow from repository
 * into ValidatePinCollector. On a valid PIN, that collector launches pinRepository in
 * viewModelScope and collects its results into DisablePinCodeCollector, which sends PinCancelEvent
 * on success. A wrong PIN sends PinBackspaceEvent instead.
 */
package pincode.hilt

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import pin.code.PinBackspaceEvent
import pin.code.PinCancelEvent

class DisablePinSubmitAction(
    private val viewModel: DisablePinViewModel,
    private val pin: String
) {
    suspend fun run() {
        viewModel.repository.invoke(pin).collect(ValidatePinCollector(viewModel))
    }

    class DisablePinCodeCollector(private val viewModel: DisablePinViewModel) : FlowCollector<Result<Unit>> {
        override suspend fun emit(value: Result<Unit>) {
            if (value.isSuccess) {
                viewModel.eventBus.send(PinCancelEvent)
            }
        }
    }

    // A valid pin starts disabling the pin code; an invalid one is reported to the screen.
    class ValidatePinCollector(private val viewModel: DisablePinViewModel) : FlowCollector<Result<Boolean>> {
        override suspend fun emit(value: Result<Boolean>) {
            // A failed validation request is dropped here: it sends no event and leaves the state
            // unchanged.
            if (!value.isSuccess) return
            val isSuccess = value.getOrThrow()
            if (isSuccess) {
                // Because it is launched in viewModelScope, the disable request keeps running
                // after run returns and is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.pinRepository.invoke(Unit).collect(DisablePinCodeCollector(viewModel))
                }
            } else {
                viewModel.eventBus.send(PinBackspaceEvent)
            }
        }
    }
}
