package ru.galvofen.lifestyle.features.ixronia.api.domain.model

/**
 * Kind of entry in a service package.
 */
enum class PackageServiceEntryType {
    PERSONAL,
    GROUP,
    COURSE,
    LESSON,
    UNKNOWN
}
