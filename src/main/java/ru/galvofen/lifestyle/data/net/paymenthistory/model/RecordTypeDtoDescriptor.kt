/*
 * Builds the serializer for RecordTypeDto through an internal kotlinx.serialization function,
 * which the file-level suppression makes callable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.data.net.paymenthistory.model

import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the enum serializer for RecordTypeDto with its serial names
object RecordTypeDtoDescriptor : Function0<Any> {
    /**
     * Constants pair with serial names by position, so values() order must match receipt then
     * expense, and the annotation array needs one slot per constant.
     */
    override fun invoke(): Any = createAnnotatedEnumSerializer(
        "ru.galvofen.lifestyle.data.net.paymenthistory.model.RecordTypeDto",
        RecordTypeDto.values(),
        arrayOf(
            "receipt",
            "expense",
        ),
        arrayOfNulls<Array<Annotation>>(2),
        null,
    )
}
