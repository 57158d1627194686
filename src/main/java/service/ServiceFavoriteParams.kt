package service

import app.club.ClubId

/**
 * Pairs a service with a club because favorite status is kept per club.
 */
data class ServiceFavoriteParams(
    /**
     * Идентификатор услуги.
     */
    val serviceId: ServiceId,
    /**
     * Идентификатор клуба.
     */
    val clubId: ClubId,
)
