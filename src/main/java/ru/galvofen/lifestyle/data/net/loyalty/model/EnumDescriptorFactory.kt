/*
 * Zero-argument function object whose single shared instance, when invoked, creates the enum
 * serializer; the suppression lets it call a library-internal factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.data.net.loyalty.model

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the serializer for LoyaltyStatusDto from its serial names.
internal class EnumDescriptorFactory(arity: Int) : Lambda<Any>(arity), Function0<Any> {
    override fun invoke(): Any {
        // Serial names pair with values() by index, so their order must match the enum's.
        return createAnnotatedEnumSerializer(
            "ru.galvofen.lifestyle.data.net.loyalty.model.LoyaltyStatusDto",
            LoyaltyStatusDto.values(),
            arrayOf("base", "bronze", "silver", "gold", "black", "default"),
            arrayOf<Array<Annotation>?>(null, null, null, null, null, null), null
        )
    }

    companion object {
        val INSTANCE = EnumDescriptorFactory(0)
    }
}
