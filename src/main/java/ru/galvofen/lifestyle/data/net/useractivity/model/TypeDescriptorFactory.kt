/*
 * Builds the enum serializer for UserActivityHintTypeDto from its wire names, returning it typed
 * as Any.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.internal.createAnnotatedEnumSerializer

/**
 * Builds the serializer of [UserActivityHintTypeDto] with the serial names of its entries.
 */
object TypeDescriptorFactory : Function0<Any> {

    override operator fun invoke(): Any {
        // Each entry takes the name at its ordinal, so ordinal 2 is written as noVisits; names and
        // values() must match in length and order.
        return createAnnotatedEnumSerializer(
            "ru.galvofen.lifestyle.data.net.useractivity.model.UserActivityHintTypeDto",
            UserActivityHintTypeDto.values(),
            arrayOf<String?>("noObjective", "differentObjective", "noVisits"),
            arrayOf<Array<Annotation>?>(null, null, null), null
        )
    }
}
