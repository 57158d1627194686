/*
 * Builds, on each invoke, the kotlinx.serialization enum serializer for EvdeTorDto. The file-level
 * suppression lets it call the library-internal factory, and the companion INSTANCE serves as the
 * shared zero-argument lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.data.net.service.model

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Creates the enum serializer for EvdeTorDto with its serial names.
class EvdeTorDtoEnumDescriptor(arity: Int) : Lambda<Any>(arity), Function0<Any> {

    override fun invoke(): Any {
        // Serial names pair by index with values() in declaration order, so the first constant is
        // "fitness"; the null arrays add no annotations.
        return createAnnotatedEnumSerializer(
            "ru.galvofen.lifestyle.data.net.service.model.EvdeTorDto",
            EvdeTorDto.values(),
            arrayOf<String?>("fitness", "spa"),
            arrayOfNulls(2), null
        )
    }

    companion object {
        val INSTANCE = EvdeTorDtoEnumDescriptor(0)
    }
}
