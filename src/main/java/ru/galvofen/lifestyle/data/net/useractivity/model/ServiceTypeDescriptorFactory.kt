/*
 * Builds the enum serializer for UserActivityServiceTypeDto and hands it back typed as Any.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.internal.createAnnotatedEnumSerializer

/**
 * Builds the serializer of [UserActivityServiceTypeDto] with the serial names of its entries.
 */
object ServiceTypeDescriptorFactory : Function0<Any> {

    override operator fun invoke(): Any {
        // Names follow declaration order: ordinal 0 becomes service and ordinal 1 package. The
        // null slots add no per-entry annotations, and the final null adds no class annotations.
        return createAnnotatedEnumSerializer(
            "ru.galvofen.lifestyle.data.net.useractivity.model.UserActivityServiceTypeDto",
            UserActivityServiceTypeDto.values(),
            arrayOf<String?>("service", "package"),
            arrayOf<Array<Annotation>?>(null, null), null
        )
    }
}
