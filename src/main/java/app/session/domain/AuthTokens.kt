package app.session.domain

/**
 * Pair of access and refresh tokens.
 */
data class AuthTokens(
    val accessToken: String,
    val refreshToken: String
)
