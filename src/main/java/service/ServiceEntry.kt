package service

import ru.galvofen.lifestyle.domain.service.model.ServiceEntryType

/**
 * One way of booking a service. Its uid is a ServiceEntryId, not a ServiceId.
 */
data class ServiceEntry(
    /**
     * Идентификатор формы записи.
     */
    val uid: ServiceEntryId,
    /**
     * Тип формы записи.
     */
    val type: ServiceEntryType,
)
