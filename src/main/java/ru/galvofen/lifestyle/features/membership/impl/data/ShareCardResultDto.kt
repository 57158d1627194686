/*
 * kotlinx.serialization decodes the transfer result strings into these constants, whose names
 * match the domain ShareCardResult one for one.
 */
package ru.galvofen.lifestyle.features.membership.impl.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "results" of profile/addNewCustomerTransfer.
 */
@Serializable
enum class ShareCardResultDto {
    /**
     * The JSON carries the SerialName and not the constant name, so "success" decodes to SUCCESS.
     */
    @SerialName("success") SUCCESS,
    @SerialName("userInBlackList") USER_IN_BLACK_LIST,
    @SerialName("loyaltyFail") LOYALTY_FAIL,
    @SerialName("incorrectAge") INCORRECT_AGE,
    @SerialName("giftCannotBeTransmitted") GIFT_CANNOT_BE_TRANSMITTED
}
