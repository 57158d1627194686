/*
 * ServiceException subtype for session failures, with an optional cause.
 */
package app.error

internal class SessionException(
    message: String?,
    cause: Throwable? = null
) : ServiceException(message, cause)
