/*
 * Describes one service within a membership price's serviceList, decoded by kotlinx.serialization.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model.service

import kotlinx.serialization.Serializable

/**
 * An absent entryList decodes as empty, and other absent keys decode as null.
 */
@Serializable
data class PackageServiceDto(
    val entryList: List<PackageServiceEntryDto> = emptyList(),
    val name: String? = null,
    val quantity: Int? = null,
    val serviceType: PackageServiceTypeDto? = null,
    val gymUid: String? = null,
    val gymName: String? = null,
)
