package app.pincode.nav

/**
 * Told by the create-PIN screen that the new PIN was entered twice and confirmed.
 */
interface PinCodeCallback {
    fun onConfirmed()
}
