package service

/**
 * Full card of one service. Unlike ServiceItem, the descriptions, important info, club and booking
 * flag may all be null here, and a null bookingAvailable is neither true nor false.
 */
data class ServiceDetails(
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
    val shortDescription: String?,
    /**
     * Полное описание услуги.
     */
    val fullDescription: String?,
    /**
     * Ссылки для скачивания изображений услуги.
     */
    val photos: List<String>,
    /**
     * Теги услуги.
     */
    val tags: List<String>,
    /**
     * Важная информация об услуге.
     */
    val importantInfo: String?,
    /**
     * Стоимость услуги.
     */
    val price: Double,
    /**
     * Формы записи на услугу.
     */
    val entries: List<ServiceEntry>,
    /**
     * Цели услуги.
     */
    val objectives: List<ServiceObjective>,
    /**
     * Клуб, в котором оказывается услуга.
     */
    val serviceClub: ServiceClub?,
    /**
     * Признак доступности услуги для записи.
     */
    val bookingAvailable: Boolean?
)
