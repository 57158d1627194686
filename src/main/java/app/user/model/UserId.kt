package app.user.model

/**
 * Identifier of a user (an account of the session or a linked account).
 */
@JvmInline
value class UserId(val value: String)
