package ru.galvofen.lifestyle.domain.user.model

/**
 * Kind of promo tip in the user's dashboard.
 */
enum class PromoTipType {
    NONE,
    PROMOCODE_FOR_USE,
    PROMOCODE_FOR_TRANSFER
}
