package app.error

/**
 * errorMessage stays a separate field; only detail becomes the exception message, with no cause.
 */
internal class ApiErrorException(
    val errorMessage: String? = null,
    detail: String? = null
) : ServiceException(detail, null)
