package app.pincode2

import kotlinx.coroutines.flow.FlowCollector

class SavePinCodeCollector(
    private val viewModel: ConfirmPinViewModel,
    private val pinCode: String,
) : FlowCollector<Result<Unit>> {

    /**
     * Only a successful result sends PinSavedEvent; a failure sends no event.
     */
    override suspend fun emit(value: Result<Unit>) {
        value.onSuccess {
            this.viewModel.eventBus.send(
                event = PinSavedEvent(pinCode = this.pinCode),
            )
        }
    }
}
