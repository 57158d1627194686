/*
 * Supplies the kotlinx serializer for ScheduleItemStatusDto, pairing each enum entry by position
 * with a wire string; the file-level suppression lets it call the library's internal
 * enum-serializer factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.features.reschedule.impl.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createMarkedEnumSerializer

/**
 * Builds the serializer of [ScheduleItemStatusDto] that maps its entries to their serial names.
 */
internal object ScheduleItemStatusEntries : () -> KSerializer<ScheduleItemStatusDto> {
    /**
     * The third entry encodes as "ended", so reordering the enum means reordering these names too.
     */
    override fun invoke(): KSerializer<ScheduleItemStatusDto> =
        createMarkedEnumSerializer(
            "ru.galvofen.lifestyle.features.reschedule.impl.data.model.ScheduleItemStatusDto",
            ScheduleItemStatusDto.values(),
            arrayOf<String?>("pending", "inProgress", "ended"),
            arrayOf<Array<Annotation>?>(null, null, null)
        )
}
