package app.user.model

/**
 * One account that a phone number holds.
 */
data class UserIdentity(
    val name: String,
    val id: String,
)
