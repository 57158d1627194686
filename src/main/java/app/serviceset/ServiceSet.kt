package app.serviceset

import ru.galvofen.lifestyle.domain.serviceset.model.ServiceSetStatusType
import ru.galvofen.lifestyle.domain.serviceset.model.ServiceSetType

/**
 * Every field is stored as given; remainingServicesCount, reservedServicesCount and isExpiring are
 * not computed here from reservations or endDate. uid is typed ServiceSetId, so it cannot be mixed
 * up with the plain-string customer uids.
 */
data class ServiceSet(
    /** Идентификатор пакета. */
    val uid: ServiceSetId,

    /** Код пакета. */
    val code: String,

    /** Название пакета. */
    val name: String,

    /** Фото пакета. */
    val photo: String,

    /** Остаток основных услуг. */
    val remainingServicesCount: Int,

    /** Клубы, привязанные к пакету. */
    val clubs: List<ServiceSetClub>,

    /** Услуги пакета. */
    val services: List<ServiceOfServiceSet>,

    /** Статус пакета. */
    val status: ServiceSetStatusType,

    /** Сумма пакета. */
    val amount: Double,

    /** Клиенты, связанные с пакетом. */
    val customers: List<ServiceSetCustomer>,

    /** Список бронирований. */
    val reservations: List<ServiceSetReservation>,

    /** Количество забронированных услуг. */
    val reservedServicesCount: Int,

    /** Тип пакета услуг. */
    val serviceSetType: ServiceSetType,

    /** Теги. */
    val tags: List<String>,

    /** Дата старта пакета. */
    val startDate: String,

    /** Дата окончания пакета. */
    val endDate: String,

    /** Признак, что пакет скоро истечет. */
    val isExpiring: Boolean
)
