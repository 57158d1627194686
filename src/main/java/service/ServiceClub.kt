package service

import app.club.ClubId

/**
 * Клуб услуги.
 *
 * @property id Идентификатор клуба
 * @property name Название клуба
 * @property isFavorite Услуга находится в избранном пользователя для этого клуба
 * @property hasAccess Услуга доступна пользователю
 */
data class ServiceClub(
    val id: ClubId,
    val name: String,
    val isFavorite: Boolean,
    val hasAccess: Boolean
)
