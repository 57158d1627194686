package ru.galvofen.lifestyle.domain.useractivity.model

/**
 * Whether an activity was paid as a single service or from a package.
 */
enum class UserActivityServiceType {
    SERVICE,
    PACKAGE
}
