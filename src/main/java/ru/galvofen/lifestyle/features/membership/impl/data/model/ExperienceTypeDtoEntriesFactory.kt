@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the enum serializer for ExperienceTypeDto with the serial names of its entries.
object ExperienceTypeDtoEntriesFactory : () -> Any {
    override fun invoke(): Any {
        // These names are capitalized, unlike the other enums, and pair with values() by position.
        return createAnnotatedEnumSerializer("ru.galvofen.lifestyle.features.membership.impl.data.model.ExperienceTypeDto", ExperienceTypeDto.values(), arrayOf(
            "New",
            "Renew",
            "Ex"
        ), arrayOf(null, null, null), null)
    }
}
