/*
 * ServiceException subtype for protocol failures, with an optional cause.
 */
package app.error

internal class ProtocolException(
    message: String?,
    cause: Throwable? = null
) : ServiceException(message, cause)
