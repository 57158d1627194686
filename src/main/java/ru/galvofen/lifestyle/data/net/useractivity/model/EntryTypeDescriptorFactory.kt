/*
 * Builds the enum serializer for UserActivityServiceEntryTypeDto through the library's internal
 * factory, which the file-wide suppression makes callable, and returns it typed as Any.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.internal.createAnnotatedEnumSerializer

/**
 * Builds the serializer of [UserActivityServiceEntryTypeDto] with the serial names of its entries.
 */
object EntryTypeDescriptorFactory : Function0<Any> {

    override operator fun invoke(): Any {
        // Names pair with values() by ordinal, so ordinal 0 is written as personal, and both
        // arrays need one slot per entry.
        return createAnnotatedEnumSerializer(
            "ru.galvofen.lifestyle.data.net.useractivity.model.UserActivityServiceEntryTypeDto",
            UserActivityServiceEntryTypeDto.values(),
            arrayOf<String?>("personal", "group", "course", "lesson"),
            arrayOf<Array<Annotation>?>(null, null, null, null), null
        )
    }
}
