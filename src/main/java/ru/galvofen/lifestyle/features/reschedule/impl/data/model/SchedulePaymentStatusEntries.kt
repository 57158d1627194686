/*
 * Supplies the kotlinx serializer for SchedulePaymentStatusDto; the suppression permits calling
 * the library's internal factory, which pairs names with entries by index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.features.reschedule.impl.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createMarkedEnumSerializer

/**
 * Builds the serializer of [SchedulePaymentStatusDto] that maps its entries to their serial names.
 */
internal object SchedulePaymentStatusEntries : () -> KSerializer<SchedulePaymentStatusDto> {
    /**
     * Both arrays align with values(): index 4 maps to "forPay", and null annotation slots mean no
     * per-entry annotations.
     */
    override fun invoke(): KSerializer<SchedulePaymentStatusDto> =
        createMarkedEnumSerializer(
            "ru.galvofen.lifestyle.features.reschedule.impl.data.model.SchedulePaymentStatusDto",
            SchedulePaymentStatusDto.values(),
            arrayOf<String?>("inProgress", "debt", "paid", "free", "forPay"),
            arrayOf<Array<Annotation>?>(null, null, null, null, null)
        )
}
