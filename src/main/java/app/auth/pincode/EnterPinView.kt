/*
 * Declares the callbacks a PIN view receives when entry completes and when biometrics availability
 * changes.
 */
package app.auth.pincode

interface EnterPinView {
    fun onPinCompleted()
    fun onBiometricsChanged(isAvailable: Boolean)
}
