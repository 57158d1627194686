/*
 * One package service decoded from JSON; missing fields become null, and a missing entryList
 * becomes an empty list.
 */
package ru.galvofen.lifestyle.data.net.serviceset.model

import kotlinx.serialization.Serializable

@Serializable
data class UserPackageServiceDto(
    val name: String? = null,
    val serviceType: UserPackageServiceTypeDto? = null,
    val quantity: Int? = null,
    val entryList: List<ConstructorServiceEntryDto> = emptyList(),
)
