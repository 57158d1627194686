package app.pincode2

/**
 * Turns the PIN flag on before saving, so it is set even if the save fails.
 */
suspend fun ConfirmPinViewModel.savePinCode(pinCode: String) {
    updateIsPinEnabledUseCase.process(true)
    savePinCodeUseCase(pinCode)
        .collect(collector = SavePinCodeCollector(viewModel = this, pinCode = pinCode))
}
