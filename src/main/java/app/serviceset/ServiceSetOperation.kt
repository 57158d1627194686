package app.serviceset

/**
 * All three fields are text, and date is not parsed here.
 */
data class ServiceSetOperation(
    /** Дата операции. */
    val date: String,

    /** Название типа операции. */
    val name: String,

    /** Описание. */
    val description: String
)
