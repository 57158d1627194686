@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the enum serializer for DiscountTypeDto with the serial names of its entries.
object DiscountTypeDtoEntriesFactory : () -> Any {
    override fun invoke(): Any {
        // "percent" and "amount" pair with DiscountTypeDto.values() by position, so reorder both
        // together.
        return createAnnotatedEnumSerializer("ru.galvofen.lifestyle.features.membership.impl.data.model.DiscountTypeDto", DiscountTypeDto.values(), arrayOf(
            "percent",
            "amount"
        ), arrayOf(null, null), null)
    }
}
