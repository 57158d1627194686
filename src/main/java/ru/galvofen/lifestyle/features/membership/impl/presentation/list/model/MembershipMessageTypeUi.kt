package ru.galvofen.lifestyle.features.membership.impl.presentation.list.model

/**
 * Kind of message on a membership card.
 */
enum class MembershipMessageTypeUi {
    ACTIVE,
    PENDING,
    PAYMENT,
    PARTIAL_PAYMENT,
    FREEZE,
    DISACTIVE,
    END
}
