/*
 * Builds the enum serializer for UserSelfActivityLocationDto through kotlinx.serialization's
 * internal createAnnotatedEnumSerializer, which the file-level suppression lets this code call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.data.net.useractivity.model.selfactivity

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Creates the serializer of UserSelfActivityLocationDto with the serial names of its entries.
class SerializerSupplier : () -> KSerializer<UserSelfActivityLocationDto> {
    companion object {
        /**
         * Shared supplier reused instead of creating new ones.
         */
        val instance = SerializerSupplier()
    }

    /**
     * The name and annotation arrays follow values() order and need one item per entry, three
     * here: gym, home, outdoor. The null items mean no entry annotations.
     */
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): KSerializer<UserSelfActivityLocationDto> = createAnnotatedEnumSerializer(
        "ru.galvofen.lifestyle.data.net.useractivity.model.selfactivity.UserSelfActivityLocationDto",
        UserSelfActivityLocationDto.values(),
        arrayOf<String?>("gym", "home", "outdoor"),
        arrayOf<Array<Annotation>?>(null, null, null), null
    )
}
