/*
 * Serializable service description with name, type and quantity; entryList defaults to empty
 * rather than null when its key is absent.
 */
package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.Serializable

@Serializable
data class UserActivityDetailsServiceInfoDto(
    val name: String? = null,
    val serviceType: UserActivityServiceTypeDto? = null,
    val quantity: Int? = null,
    val entryList: List<UserActivityDetailsServiceEntryDto> = emptyList(),
)
