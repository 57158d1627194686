package service

/**
 * Objective attached to a service. Color is kept as a plain string.
 */
data class ServiceObjective(
    /**
     * Идентификатор цели услуги.
     */
    val id: String,
    /**
     * Название цели услуги.
     */
    val name: String,
    /**
     * Цвет цели услуги.
     */
    val color: String
)
