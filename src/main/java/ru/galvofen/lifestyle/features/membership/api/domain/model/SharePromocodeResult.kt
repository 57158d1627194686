package ru.galvofen.lifestyle.features.membership.api.domain.model

/**
 * Outcome of sharing a promo code with a friend.
 */
enum class SharePromocodeResult {
    SUCCESS,
    PHONE_NUMBER_IN_BLACK_LIST,
    MODEL_WITH_ERROR,
    PROMO_NOT_FOUND,
    PROMO_ALREADY_SHARED,
    USER_IS_NOT_NEW,
    GIFT_ALREADY_IN_USE,
    EMPLOYEE_SHARE,
    GIFT_IS_SHARED_WITH_PHONE
}
