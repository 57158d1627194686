package ru.galvofen.lifestyle.data.net.paymenthistory.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire values of the backend; the constants are those the mappers name.
 */
@Serializable
enum class RecordTypeDto {
    @SerialName("receipt")
    RECEIPT,
    @SerialName("expense")
    EXPENSE,
}
