package ru.galvofen.lifestyle.features.membership.api.domain.model

/**
 * Outcome of handing a membership card to a friend.
 */
enum class ShareCardResult {
    SUCCESS,
    USER_IN_BLACK_LIST,
    LOYALTY_FAIL,
    INCORRECT_AGE,
    GIFT_CANNOT_BE_TRANSMITTED
}
