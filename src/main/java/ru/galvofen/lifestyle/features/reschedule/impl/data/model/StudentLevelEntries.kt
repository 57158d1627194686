/*
 * Gives StudentLevelDto a serializer whose wire names come from the string array below, matched to
 * enum entries by position.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.features.reschedule.impl.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createMarkedEnumSerializer

/**
 * Builds the serializer of [StudentLevelDto] that maps its entries to their serial names.
 */
internal object StudentLevelEntries : () -> KSerializer<StudentLevelDto> {
    /**
     * Four names and four null annotation slots, one per entry; a new StudentLevelDto entry must
     * get a slot in each array to stay aligned.
     */
    override fun invoke(): KSerializer<StudentLevelDto> =
        createMarkedEnumSerializer(
            "ru.galvofen.lifestyle.features.reschedule.impl.data.model.StudentLevelDto",
            StudentLevelDto.values(),
            arrayOf<String?>("any", "high", "medium", "beginner"),
            arrayOf<Array<Annotation>?>(null, null, null, null)
        )
}
