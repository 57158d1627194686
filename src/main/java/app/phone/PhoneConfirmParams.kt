package app.phone

/**
 * The SMS code the user typed and the device it was sent for.
 */
data class PhoneConfirmParams(
    val password: String,
    val deviceToken: String,
)
