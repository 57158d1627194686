/*
 * Builds the kotlinx.serialization enum serializer for UserActivityTypeDto through the library's
 * internal createAnnotatedEnumSerializer, which the file-level suppression lets this code call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Creates the serializer of UserActivityTypeDto with the serial names of its entries.
class SerializerSupplier : () -> KSerializer<UserActivityTypeDto> {
    companion object {
        /**
         * Shared supplier, so callers need not create a new one.
         */
        val instance = SerializerSupplier()
    }

    /**
     * Serial names match entries by position in values(), so the first entry is written as "self"
     * and the second as "club".
     */
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): KSerializer<UserActivityTypeDto> = createAnnotatedEnumSerializer(
        "ru.galvofen.lifestyle.data.net.useractivity.model.UserActivityTypeDto",
        UserActivityTypeDto.values(),
        arrayOf<String?>("self", "club"),
        arrayOf<Array<Annotation>?>(null, null), null
    )
}
