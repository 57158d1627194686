/*
 * Serializable payment status of a schedule entry; each of the five constants reads and writes the
 * JSON string that matches its own name.
 */
package ru.galvofen.lifestyle.data.net.schedule.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SchedulePaymentStatusDto {
    @SerialName("inProgress")
    inProgress,

    @SerialName("debt")
    debt,

    @SerialName("paid")
    paid,

    @SerialName("free")
    free,

    @SerialName("forPay")
    forPay
}
