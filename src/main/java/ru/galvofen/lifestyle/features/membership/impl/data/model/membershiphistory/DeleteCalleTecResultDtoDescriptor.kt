/*
 * Wraps creation of the DeleteCalleTecResultDto enum serializer in a no-argument function object
 * built on Kotlin's internal Lambda. The file-wide suppression is what permits these internal
 * references.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.features.membership.impl.data.model.membershiphistory

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the enum serializer that maps the entries to their serial names.
class DeleteCalleTecResultDtoDescriptor internal constructor(
    arity: Int
) : Lambda<KSerializer<DeleteCalleTecResultDto>>(arity),
    () -> KSerializer<DeleteCalleTecResultDto> {
    override fun invoke(): KSerializer<DeleteCalleTecResultDto> {
        // Serial names line up with values() by position, so the first entry is written and read
        // as "success"; the null arguments add no entry or class annotations.
        return createAnnotatedEnumSerializer(
            "ru.galvofen.lifestyle.features.membership.impl.data.model.membershiphistory.DeleteCalleTecResultDto",
            DeleteCalleTecResultDto.values(),
            arrayOf<String?>("success"),
            arrayOf<Array<Annotation>?>(null), null)
    }

    companion object {
        /**
         * Single shared instance with arity 0, matching invoke's empty parameter list.
         */
        @JvmField
        internal val INSTANCE: DeleteCalleTecResultDtoDescriptor = DeleteCalleTecResultDtoDescriptor(0)
    }
}
