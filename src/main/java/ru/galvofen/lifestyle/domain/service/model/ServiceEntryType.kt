package ru.galvofen.lifestyle.domain.service.model

/**
 * Kind of service entry.
 */
enum class ServiceEntryType {
    GROUP,
    PERSONAL,
    UNKNOWN
}
