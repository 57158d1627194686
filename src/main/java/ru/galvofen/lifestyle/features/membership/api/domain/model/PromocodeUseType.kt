package ru.galvofen.lifestyle.features.membership.api.domain.model

/**
 * How a promo code may be used.
 */
enum class PromocodeUseType {
    NONE,
    FOR_USE,
    FOR_TRANSFER
}
