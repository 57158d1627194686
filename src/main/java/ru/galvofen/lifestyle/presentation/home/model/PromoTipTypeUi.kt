package ru.galvofen.lifestyle.presentation.home.model

/**
 * Kind of promo tip on the home screen.
 */
enum class PromoTipTypeUi {
    PROMO_FOR_USE,
    FRIEND_BONUS,
    PROMOTION_DISCOUNT
}
