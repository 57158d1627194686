/*
 * Serializable package-service record. Every field has a default, so keys missing from the input
 * decode as null, or as an empty list for entryList.
 */
package ru.galvofen.lifestyle.features.ixronia.impl.data.model

import kotlinx.serialization.Serializable
import ru.galvofen.lifestyle.features.membership.impl.data.model.service.PackageServiceEntryDto

@Serializable
data class PackageServiceDto(
    val entryList: List<PackageServiceEntryDto> = emptyList(),
    val name: String? = null,
    val quantity: Int? = null,
    val serviceType: PackageServiceTypeDto? = null,
    val gymUid: String? = null,
    val gymName: String? = null,
)
