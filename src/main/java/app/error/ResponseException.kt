/*
 * ServiceException subtype for response failures, with an optional cause.
 */
package app.error

internal class ResponseException(
    message: String?,
    cause: Throwable? = null
) : ServiceException(message, cause)
