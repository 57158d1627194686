package ru.galvofen.lifestyle.domain.serviceset.model

/**
 * Kind of service in a service set.
 */
enum class ServiceOfServiceSetType {
    SERVICE,
    PACKAGE,
    UNKNOWN
}
