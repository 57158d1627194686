package ru.galvofen.lifestyle.features.membership.impl.presentation.list.model

/**
 * Kind of membership card, as the list shows it.
 */
enum class MembershipCardUseTypeUi {
    INDIVIDUAL_CARD,
    SHARED,
    GIFT_FOR_VIRTUAL_CARD,
    GIFT_FOR_PHYSICAL_CARD
}
