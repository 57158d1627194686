package ru.galvofen.lifestyle.features.ixronia.api.domain.model

/**
 * Whether an entry is a package or a single service.
 */
enum class PackageServiceType {
    PACKAGE,
    SERVICE
}
