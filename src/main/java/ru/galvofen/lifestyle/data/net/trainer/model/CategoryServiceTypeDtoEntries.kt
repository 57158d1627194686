/*
 * Builds a kotlinx serializer for CategoryServiceTypeDto on every invoke call; the suppressions
 * let this file call the library's internal enum-serializer factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.data.net.trainer.model

import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the CategoryServiceTypeDto serializer with the "fitness" and "spa" serial names.
object CategoryServiceTypeDtoEntries : kotlin.jvm.internal.Lambda<Any?>(0),
    kotlin.jvm.functions.Function0<Any?> {
    /**
     * Serial names pair with values() by position, so the first declared constant is written as
     * "fitness" and the second as "spa"; the null entries attach no annotations.
     */
    override fun invoke(): Any? =
        createAnnotatedEnumSerializer(
            "ru.galvofen.lifestyle.data.net.trainer.model.CategoryServiceTypeDto",
            CategoryServiceTypeDto.values(),
            arrayOf<String?>("fitness", "spa"),
            arrayOf<Array<Annotation>?>(null, null), null,
        )
}
