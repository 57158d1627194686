/*
 * ServiceException subtype for parsing failures, with an optional cause.
 */
package app.error

internal class ParseException(
    message: String?,
    cause: Throwable? = null
) : ServiceException(message, cause)
