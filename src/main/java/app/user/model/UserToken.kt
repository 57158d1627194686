package app.user.model

/**
 * The session's access and refresh tokens.
 */
data class UserToken(
    val access: String,
    val refresh: String,
)
