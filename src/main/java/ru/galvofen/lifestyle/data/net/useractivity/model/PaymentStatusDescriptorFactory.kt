/*
 * Builds the enum serializer for UserActivityPaymentStatusDto from fixed wire names and returns it
 * typed as Any, so a caller casts it before use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.internal.createAnnotatedEnumSerializer

/**
 * Builds the serializer of [UserActivityPaymentStatusDto] with the serial names of its entries.
 */
object PaymentStatusDescriptorFactory : Function0<Any> {

    override operator fun invoke(): Any {
        // Ordinal i takes the i-th name, so ordinal 4 is written as forPay; values(), names and
        // annotations must all have five slots in matching order.
        return createAnnotatedEnumSerializer(
            "ru.galvofen.lifestyle.data.net.useractivity.model.UserActivityPaymentStatusDto",
            UserActivityPaymentStatusDto.values(),
            arrayOf<String?>("inProgress", "debt", "paid", "free", "forPay"),
            arrayOf<Array<Annotation>?>(null, null, null, null, null), null
        )
    }
}
