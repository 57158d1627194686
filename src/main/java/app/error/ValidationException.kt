package app.error

/**
 * Extends ServiceException; both message and cause may be null.
 */
internal class ValidationException(
    message: String?,
    cause: Throwable?
) : ServiceException(message, cause)
