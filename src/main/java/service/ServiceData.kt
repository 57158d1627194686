package service

import objectives.welbelia.WelbeLiaData

/**
 * Bundles the service list with the tags and user objectives shown alongside it.
 */
data class ServiceData(
    /**
     * Список услуг
     */
    val servicesList: List<ServiceItem>,
    /**
     * Теги услуг.
     */
    val tags: List<String>,
    /**
     * Цели пользователя.
     */
    val userObjectives: List<WelbeLiaData>
)
