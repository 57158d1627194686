package ru.galvofen.lifestyle.features.membership.api.domain.model

/**
 * Kind of discount.
 */
enum class DiscountType {
    NONE,
    PERCENT,
    AMOUNT
}
