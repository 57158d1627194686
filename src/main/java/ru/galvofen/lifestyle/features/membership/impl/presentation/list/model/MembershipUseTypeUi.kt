package ru.galvofen.lifestyle.features.membership.impl.presentation.list.model

/**
 * How a membership card is used, as the list shows it.
 */
enum class MembershipUseTypeUi {
    REGULAR,
    TRANSFER,
    GUEST_PASS,
    TRANSFERRED
}
