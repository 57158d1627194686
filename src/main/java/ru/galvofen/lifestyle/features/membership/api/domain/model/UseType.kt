package ru.galvofen.lifestyle.features.membership.api.domain.model

/**
 * How a membership card may be used.
 */
enum class UseType {
    FOR_USE,
    FOR_TRANSFER,
    FOR_TRANSFER_GUEST,
    TRANSFERED
}
