package ru.galvofen.lifestyle.domain.serviceset.model

/**
 * Kind of service set.
 */
enum class ServiceSetType {
    USER_PACKAGE,
    CLIP_CARD
}
