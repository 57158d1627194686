package app.serviceset

import ru.galvofen.lifestyle.domain.serviceset.model.ServiceSetType

/**
 * amount and discountedAmount are stored independently; neither their relation nor quantity
 * against services is checked here.
 */
data class ServiceSetConstructorItem(
    /** Идентификатор элемента. */
    val uid: ServiceSetConstructorId,

    /** Цена. */
    val amount: Double,

    /** Цена с учетом скидки. */
    val discountedAmount: Double,

    /** Длительность пакета в днях. */
    val amountDays: Int,

    /** Количество элементов. */
    val quantity: Int,

    /** Типы абонемента элемента конструктора. */
    val serviceSetTypes: List<ServiceSetType>,

    /** Услуги в пакете. */
    val services: List<ServiceOfServiceSet>
)
