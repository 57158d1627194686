package pin.model

/**
 * The stored PIN: its hash and the salt that the hash was made with (both Base64). Empty strings
 * mean that no PIN is stored.
 */
data class PinCredentials(
    val hash: String,
    val salt: String,
)
