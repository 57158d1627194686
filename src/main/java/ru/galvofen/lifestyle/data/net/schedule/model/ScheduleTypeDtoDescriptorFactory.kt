/*
 * Supplies the serializer for ScheduleTypeDto through the library's internal enum serializer
 * factory, so visibility errors are suppressed for this file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.data.net.schedule.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the enum serializer that maps ScheduleTypeDto entries to their serial names.
object ScheduleTypeDtoDescriptorFactory : () -> KSerializer<ScheduleTypeDto> {
    /**
     * Serial names pair with values() by position, so reordering the enum or this array silently
     * remaps them.
     */
    override fun invoke(): KSerializer<ScheduleTypeDto> =
        createAnnotatedEnumSerializer(
            "ru.galvofen.lifestyle.data.net.schedule.model.ScheduleTypeDto",
            ScheduleTypeDto.values(),
            arrayOf<String?>("gym", "online", "studio", "outdoor"),
            arrayOf<Array<Annotation>?>(null, null, null, null),
            null,
        )
}
