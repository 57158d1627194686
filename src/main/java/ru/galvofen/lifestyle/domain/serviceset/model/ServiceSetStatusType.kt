package ru.galvofen.lifestyle.domain.serviceset.model

/**
 * Status of a service set.
 */
enum class ServiceSetStatusType {
    ACTIVE,
    INACTIVE,
    WAITING,
    PARTIALLY_PAID,
    IN_PROGRESS
}
