package service

import app.schedule2.UserShortObjective

/**
 * List entry for one service. Description, photo and bookingAvailable are never null here, unlike
 * ServiceDetails. Only club may be null.
 */
data class ServiceItem(
    /**
     * Идентификатор услуги.
     */
    val uid: ServiceId,
    /**
     * Название услуги.
     */
    val name: String,
    /**
     * Краткое описание услуги.
     */
    val description: String,
    /**
     * Ссылка для скачивания изображения услуги.
     */
    val photo: String,
    /**
     * Теги услуги.
     */
    val tags: List<String>,
    /**
     * Цели, которые затрагивает услуга.
     */
    val userObjectives: List<UserShortObjective>,
    /**
     * Услуга находится в избранном пользователя.
     */
    val isFavorite: Boolean,
    /**
     * Клуб услуги.
     */
    val club: ServiceClub?,
    /**
     * Признак доступности услуги для бронирования.
     */
    val bookingAvailable: Boolean
)
