package app.pin

/**
 * The PIN as the DataStore store keeps it: its hash (Base64) and the salt it was hashed with (Base64).
 */
data class PinCredentials(
    val pinCode: String,
    val salt: String,
)
