package service

/**
 * Named group whose members are referenced by ServiceEntryId rather than by ServiceId.
 */
data class ServiceGroup(
    /**
     * Название группы услуг.
     */
    val name: String,
    /**
     * Список услуг.
     */
    val serviceUids: List<ServiceEntryId>
)
