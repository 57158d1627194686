package app.serviceset

/**
 * Both dates are plain strings, and this type neither parses nor orders them.
 */
data class ActivateServiceSetData(
    /** Дата старта пакета услуг. */
    val startDate: String,

    /** Дата конца пакета услуг. */
    val endDate: String
)
