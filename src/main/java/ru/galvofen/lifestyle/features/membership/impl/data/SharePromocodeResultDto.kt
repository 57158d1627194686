/*
 * kotlinx.serialization decodes the promo code transfer result strings into these nine constants,
 * whose names match the domain SharePromocodeResult one for one.
 */
package ru.galvofen.lifestyle.features.membership.impl.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "results" of profile/addNewCustomerTransferPromoCode.
 */
@Serializable
enum class SharePromocodeResultDto {
    /**
     * Each wire value is the camelCase form of its constant, e.g. "promoAlreadyShared" decodes to
     * PROMO_ALREADY_SHARED; any new wire value needs a SerialName here.
     */
    @SerialName("success") SUCCESS,
    @SerialName("phoneNumberInBlackList") PHONE_NUMBER_IN_BLACK_LIST,
    @SerialName("modelWithError") MODEL_WITH_ERROR,
    @SerialName("promoNotFound") PROMO_NOT_FOUND,
    @SerialName("promoAlreadyShared") PROMO_ALREADY_SHARED,
    @SerialName("userIsNotNew") USER_IS_NOT_NEW,
    @SerialName("giftAlreadyInUse") GIFT_ALREADY_IN_USE,
    @SerialName("employeeShare") EMPLOYEE_SHARE,
    @SerialName("giftIsSharedWithPhone") GIFT_IS_SHARED_WITH_PHONE
}
