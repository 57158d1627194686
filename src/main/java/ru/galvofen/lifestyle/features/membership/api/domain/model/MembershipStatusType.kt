package ru.galvofen.lifestyle.features.membership.api.domain.model

/**
 * Status of a membership card.
 */
enum class MembershipStatusType {
    ACTIVE,
    PENDING,
    WAITING,
    LOCKED,
    FROZEN,
    PAUSED,
    EXPIRED,
    SIGNING_FOR_TINKOFF
}
