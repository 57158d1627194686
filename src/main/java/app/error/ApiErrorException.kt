package app.error

/**
 * errorMessage stays a separate field; only detail becomes the exception message, with no cause.
 */
internal class ApiErrorException(
    val errorMessage: String? = null,
    detail: String? = null
) : ServiceException(detail, null) {
    /** The error's title, as the payment sheet shows it. */
    val title: String? get() = errorMessage
}
