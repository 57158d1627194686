/*
 * ServiceException subtype for validation failures, with an optional cause.
 */
package app.error

internal class ValidationException(
    message: String?,
    cause: Throwable? = null
) : ServiceException(message, cause)
