package app.serviceset

/**
 * uid is a plain String, unlike the typed ids used for packages and clubs.
 */
data class ServiceSetCustomer(
    /** Идентификатор клиента. */
    val uid: String,

    /** Название клиента. */
    val name: String,

    /** Главный ли клиент. */
    val isMain: Boolean
)
