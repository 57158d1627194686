/*
 * Provides the serializer for PartDayFilterDto, which encodes each constant under its own name.
 * The suppression permits the call into the library's internal factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.data.net.schedule.model

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

// Builds the enum serializer for PartDayFilterDto from its constant names.
class PartDayFilterDtoDescriptorProvider(arity: Int) : Lambda<KSerializer<PartDayFilterDto>>(arity), Function0<KSerializer<PartDayFilterDto>> {

    override fun invoke(): KSerializer<PartDayFilterDto> {
        // With no custom names, input must match a constant name exactly, so renaming a constant
        // changes the wire format.
        return createSimpleEnumSerializer(
            "ru.galvofen.lifestyle.data.net.schedule.model.PartDayFilterDto",
            PartDayFilterDto.values()
        )
    }

    companion object {
        /**
         * One shared instance with arity 0.
         */
        @JvmField
        val instance = PartDayFilterDtoDescriptorProvider(0)
    }
}
