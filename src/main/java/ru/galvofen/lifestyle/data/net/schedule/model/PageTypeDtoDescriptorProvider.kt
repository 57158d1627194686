/*
 * Provides the serializer for PageTypeDto, whose two constants are encoded as "activity" and
 * "payment". The suppression opens the library's internal enum factory to this file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.data.net.schedule.model

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the enum serializer for PageTypeDto with its serial names.
class PageTypeDtoDescriptorProvider(arity: Int) : Lambda<KSerializer<PageTypeDto>>(arity), Function0<KSerializer<PageTypeDto>> {

    override fun invoke(): KSerializer<PageTypeDto> {
        // The order matters: the first PageTypeDto constant maps to "activity". The annotation
        // array's size must equal the constant count, here 2.
        return createAnnotatedEnumSerializer(
            "ru.galvofen.lifestyle.data.net.schedule.model.PageTypeDto",
            PageTypeDto.values(),
            arrayOf<String?>(
                "activity",
                "payment"
            ),
            arrayOfNulls<Array<Annotation>>(2), null
        )
    }

    companion object {
        /**
         * One shared instance; arity 0 fits the no-argument invoke.
         */
        @JvmField
        val instance = PageTypeDtoDescriptorProvider(0)
    }
}
