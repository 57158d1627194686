package ru.galvofen.lifestyle.features.membership.impl.data.model

import A1.i_2

// Builds the enum serializer for DiscountTypeDto with the serial names of its entries.
object DiscountTypeDtoEntriesFactory : () -> Any {
    override fun invoke(): Any {
        // "percent" and "amount" pair with DiscountTypeDto.values() by position, so reorder both
        // together.
        return i_2.r("ru.galvofen.lifestyle.features.membership.impl.data.model.DiscountTypeDto", DiscountTypeDto.values(), arrayOf(
            "percent",
            "amount"
        ), arrayOf(null, null))
    }
}
