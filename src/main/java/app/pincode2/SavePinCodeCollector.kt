package app.pincode2

import kotlinx.coroutines.flow.FlowCollector

class SavePinCodeCollector(
    private val viewModel: ConfirmPinViewModel,
    private val pinCode: String,
) : FlowCollector<Result<Unit>> {

    /**
     * Only a successful result turns the PIN flag on and sends PinSavedEvent; a failure does
     * neither.
     */
    override suspend fun emit(value: Result<Unit>) {
        value.onSuccess {
            this.viewModel.updateIsPinEnabledUseCase.process(true)
            this.viewModel.eventBus.send(
                event = PinSavedEvent(pinCode = this.pinCode),
            )
        }
    }
}
