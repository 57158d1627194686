package ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership

/**
 * The promocode's discount type as the memberships list shows it (the domain's DiscountType).
 */
enum class DiscountTypeUi {
    NONE,
    PERCENT,
    AMOUNT
}
