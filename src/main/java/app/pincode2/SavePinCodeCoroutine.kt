package app.pincode2

/**
 * Saves the PIN; its collector turns the PIN flag on only once the save has succeeded.
 */
suspend fun ConfirmPinViewModel.savePinCode(pinCode: String) {
    savePinCodeUseCase(pinCode)
        .collect(collector = SavePinCodeCollector(viewModel = this, pinCode = pinCode))
}
