package ru.galvofen.lifestyle.data.net.serviceset.model

import kotlinx.serialization.Serializable

/**
 * Пакет услуг пользователя в конструкторе пакетов
 *
 * @property uid Идентификатор пакета
 * @property amount Стоимость пакета
 * @property amountDiscount Стоимость пакета после применения скидки
 * @property amountDays Количество дней
 * @property quantity Количество
 * @property serviceSetTypes Список категорий услуг, входящих в пакет
 * @property serviceList Список услуг, входящих в пакет
 */
@Serializable
data class UserPackageConstructorItemDto(

    val uid: String? = null,
    val amount: Double? = null,
    val amountDiscount: Double? = null,
    val amountDays: Int? = null,
    val quantity: Double? = null,

    val serviceSetTypes: List<ServiceSetTypeDto> = emptyList(),
    val serviceList: List<UserPackageServiceDto> = emptyList()
)
