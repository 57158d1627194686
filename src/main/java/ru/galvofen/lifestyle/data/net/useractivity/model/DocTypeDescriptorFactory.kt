@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.internal.createAnnotatedEnumSerializer

/**
 * The serial names line up with UserActivityDocTypeDto.values() by position, so reordering either
 * side changes which names map to which entries.
 */
object DocTypeDescriptorFactory : () -> Any {

    // Builds the enum serializer with the serial names of the UserActivityDocTypeDto entries.
    override fun invoke(): Any = createAnnotatedEnumSerializer(
        "ru.galvofen.lifestyle.data.net.useractivity.model.UserActivityDocTypeDto",
        UserActivityDocTypeDto.values(),
        arrayOf("group","personal","visit","guestVisit"),
        arrayOf<Array<Annotation>?>(null,null,null,null), null
    )
}
