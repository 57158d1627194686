@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the enum serializer for ClubTypeDto with the serial names of its entries.
object ClubTypeDtoEntriesFactory : () -> Any {
    override fun invoke(): Any {
        // Names pair with ClubTypeDto.values() by position, so change both together and keep the
        // null array the same length.
        return createAnnotatedEnumSerializer("ru.galvofen.lifestyle.features.membership.impl.data.model.ClubTypeDto", ClubTypeDto.values(), arrayOf(
            "gym",
            "online",
            "studio",
            "outdoor"
        ), arrayOf(null, null, null, null), null)
    }
}
