package ru.galvofen.lifestyle.presentation.home.model

/**
 * Kind of promo tip on the home screen.
 */
enum class PromoTipTypeUi {
    NONE,
    PROMO_FOR_USE,
    PROMOCODE_FOR_USE,
    PROMOCODE_FOR_TRANSFER,
    FRIEND_BONUS,
    PROMOTION_DISCOUNT
}
