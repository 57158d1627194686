/*
 * Supplies the serializer for StudentLevelDto through the library's internal enum serializer
 * factory, so visibility errors are suppressed for this file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.data.net.schedule.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the enum serializer that maps StudentLevelDto entries to their serial names.
object StudentLevelDtoDescriptorFactory : () -> KSerializer<StudentLevelDto> {
    /**
     * Serial names pair with values() by position, so reordering the enum or this array silently
     * remaps them.
     */
    override fun invoke(): KSerializer<StudentLevelDto> =
        createAnnotatedEnumSerializer(
            "ru.galvofen.lifestyle.data.net.schedule.model.StudentLevelDto",
            StudentLevelDto.values(),
            arrayOf<String?>("any", "high", "medium", "beginner"),
            arrayOf<Array<Annotation>?>(null, null, null, null),
            null,
        )
}
