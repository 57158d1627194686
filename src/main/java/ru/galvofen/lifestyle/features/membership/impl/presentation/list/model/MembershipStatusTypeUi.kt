package ru.galvofen.lifestyle.features.membership.impl.presentation.list.model

/**
 * Status of a membership card as the list shows it.
 */
enum class MembershipStatusTypeUi {
    ACTIVE,
    PENDING,
    WAITING,
    LOCKED,
    FROZEN,
    PAUSED,
    EXPIRED,
    SIGNING_FOR_TINKOFF
}
