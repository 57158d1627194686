/*
 * Supplies the kotlinx.serialization serializer for DocTypeDto, which writes each constant under a
 * name listed below rather than its own name. The file-level suppression lets this file call the
 * library's internal enum factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.data.net.schedule.model

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the enum serializer for DocTypeDto with its serial names.
class DocTypeDtoDescriptorProvider(arity: Int) : Lambda<KSerializer<DocTypeDto>>(arity), Function0<KSerializer<DocTypeDto>> {

    override fun invoke(): KSerializer<DocTypeDto> {
        // Names pair with DocTypeDto.values() by position, so the first constant is encoded as
        // "group". Both arrays of four must change with the enum.
        return createAnnotatedEnumSerializer(
            "ru.galvofen.lifestyle.data.net.schedule.model.DocTypeDto",
            DocTypeDto.values(),
            arrayOf<String?>(
                "group",
                "personal",
                "visit",
                "guestVisit"
            ),
            arrayOfNulls<Array<Annotation>>(4), null
        )
    }

    companion object {
        /**
         * One shared instance; arity 0 matches the no-argument invoke.
         */
        @JvmField
        val instance = DocTypeDtoDescriptorProvider(0)
    }
}
