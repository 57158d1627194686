/*
 * Reads the stored attempt count, then collects PIN check results with it.
 */
package app.auth.pincode

suspend fun EnterPinViewModel.validatePin(pin: String) {
    val currentAttemptCount = delayer.execute(Unit) as Int
    navigator.invoke(pin).collect(ValidatePinCollector(this, currentAttemptCount))
}
