/*
 * Possible results of checking a new card, where each SerialName maps a constant to its exact wire
 * string.
 */
package ru.galvofen.lifestyle.features.payment.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CheckNewCardStatusDto {
    @SerialName("ok")
    OK,

    @SerialName("inProgress")
    IN_PROGRESS,

    @SerialName("fail")
    FAIL,
}
