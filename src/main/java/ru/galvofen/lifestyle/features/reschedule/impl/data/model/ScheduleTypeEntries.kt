/*
 * Builds the serializer for ScheduleTypeDto through the library's internal enum factory, which the
 * suppression makes callable; the fully qualified name passed first becomes the descriptor's
 * serial name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.features.reschedule.impl.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createMarkedEnumSerializer

/**
 * Builds the serializer of [ScheduleTypeDto] that maps its entries to their serial names.
 */
internal object ScheduleTypeEntries : () -> KSerializer<ScheduleTypeDto> {
    /**
     * Name order must follow declaration order, so the first entry encodes as "gym".
     */
    override fun invoke(): KSerializer<ScheduleTypeDto> =
        createMarkedEnumSerializer(
            "ru.galvofen.lifestyle.features.reschedule.impl.data.model.ScheduleTypeDto",
            ScheduleTypeDto.values(),
            arrayOf<String?>("gym", "online", "studio", "outdoor"),
            arrayOf<Array<Annotation>?>(null, null, null, null)
        )
}
