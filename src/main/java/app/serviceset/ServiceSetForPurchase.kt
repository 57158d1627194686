package app.serviceset

import ru.galvofen.lifestyle.domain.serviceset.model.ServiceSetType

/**
 * uid is a ServiceSetForPurchaseId; price is stored apart from the prices in services, and nothing
 * checks their sum.
 */
data class ServiceSetForPurchase(
    /** Идентификатор пакета. */
    val uid: ServiceSetForPurchaseId,

    /** Название пакета. */
    val name: String,

    /** Короткое описание. */
    val shortDescription: String,

    /** Фото. */
    val photo: String,

    /** Цена пакета. */
    val price: Double,

    /** Тип абонемента. */
    val serviceSetTypes: List<ServiceSetType>,

    /** Услуги пакета. */
    val services: List<ServiceOfServiceSetForPurchase>,

    /** Теги. */
    val tags: List<String>
)
