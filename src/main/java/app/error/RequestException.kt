/*
 * ServiceException subtype that takes only a message and never has a cause.
 */
package app.error

internal class RequestException(
    message: String? = null
) : ServiceException(message, null)
