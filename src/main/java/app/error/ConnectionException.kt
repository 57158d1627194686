/*
 * ServiceException subtype for connection failures, with an optional cause.
 */
package app.error

internal class ConnectionException(
    message: String?,
    cause: Throwable? = null
) : ServiceException(message, cause)
