package app.phone

/**
 * The answer to a sent code: its status and the seconds until a new code may be asked for.
 */
data class PhoneResult(
    val status: String,
    val retryTime: Int,
)
