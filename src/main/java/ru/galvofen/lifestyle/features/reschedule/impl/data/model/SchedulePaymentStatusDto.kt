package ru.galvofen.lifestyle.features.reschedule.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire values of a class's payment state (SchedulePaymentStatusEntries pairs them by position); the
 * constants are those the mappers name.
 */
@Serializable
enum class SchedulePaymentStatusDto {
    @SerialName("inProgress")
    IN_PROGRESS,
    @SerialName("debt")
    DEBT,
    @SerialName("paid")
    PAID,
    @SerialName("free")
    FREE,
    @SerialName("forPay")
    FOR_PAY,
}
