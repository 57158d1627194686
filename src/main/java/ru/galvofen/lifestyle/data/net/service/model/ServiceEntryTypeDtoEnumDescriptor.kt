/*
 * Builds, on each invoke, the kotlinx.serialization enum serializer for ServiceEntryTypeDto. The
 * suppression allows the call to the library-internal factory, and INSTANCE gives callers one
 * shared zero-argument lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.data.net.service.model

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Creates the enum serializer for ServiceEntryTypeDto with its serial names.
class ServiceEntryTypeDtoEnumDescriptor(arity: Int) : Lambda<Any>(arity), Function0<Any> {

    override fun invoke(): Any {
        // Names match values() by index in declaration order: the first constant serializes as
        // "personal" and the second as "group"; the null arrays attach no annotations.
        return createAnnotatedEnumSerializer(
            "ru.galvofen.lifestyle.data.net.service.model.ServiceEntryTypeDto",
            ServiceEntryTypeDto.values(),
            arrayOf<String?>("personal", "group"),
            arrayOfNulls(2), null
        )
    }

    companion object {
        val INSTANCE = ServiceEntryTypeDtoEnumDescriptor(0)
    }
}
