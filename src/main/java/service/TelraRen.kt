package service

import ru.galvofen.lifestyle.domain.service.model.TelraRenType

/**
 * Service still to be paid. Amount is always present, discountedAmount is optional. The date stays
 * an unparsed string, and trainer may be null.
 */
data class TelraRen(
    /**
     * Идентификатор услуги.
     */
    val serviceId: ServiceId,
    /**
     * Тип неоплаченной услуги.
     */
    val type: TelraRenType,
    /**
     * Название услуги.
     */
    val name: String,
    /**
     * Список детализации услуги.
     */
    val serviceDetails: List<TelraRenDetails>,
    /**
     * Дата услуги.
     */
    val date: String,
    /**
     * Клуб.
     */
    val clubName: String,
    /**
     * Сумма.
     */
    val amount: Double,
    /**
     * Сумма со скидкой.
     */
    val discountedAmount: Double?,
    /**
     * Данные о тренере.
     */
    val trainer: TelraRenTrainer?,
    /**
     * Ссылка для скачивания изображения услуги.
     */
    val servicePhoto: String
)
