package ru.galvofen.lifestyle.domain.serviceset.model

/**
 * Direction of a service set.
 */
enum class ServiceSetDirectionType {
    FITNESS,
    SPA
}
