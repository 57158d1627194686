/*
 * Provides the serializer for PaymentTypeFilterDto, which reads and writes each constant under its
 * declared name. The file-level suppression lets it reach the internal enum factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.data.net.schedule.model

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

// Builds the enum serializer for PaymentTypeFilterDto from its constant names.
class PaymentTypeFilterDtoDescriptorProvider(arity: Int) : Lambda<KSerializer<PaymentTypeFilterDto>>(arity), Function0<KSerializer<PaymentTypeFilterDto>> {

    override fun invoke(): KSerializer<PaymentTypeFilterDto> {
        // Because the serial names are the constant names, renaming or reordering constants in the
        // enum changes what is accepted on input.
        return createSimpleEnumSerializer(
            "ru.galvofen.lifestyle.data.net.schedule.model.PaymentTypeFilterDto",
            PaymentTypeFilterDto.values()
        )
    }

    companion object {
        /**
         * One reused instance with arity 0.
         */
        @JvmField
        val instance = PaymentTypeFilterDtoDescriptorProvider(0)
    }
}
