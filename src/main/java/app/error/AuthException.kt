/*
 * ServiceException subtype for authentication failures, with an optional cause.
 */
package app.error

internal class AuthException(
    message: String?,
    cause: Throwable? = null
) : ServiceException(message, cause)
