/*
 * Serializable entry from a service's entryList with name, type, duration, employee kind and
 * photo; each property defaults to null, so missing keys still decode.
 */
package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.Serializable

@Serializable
data class UserActivityDetailsServiceEntryDto(
    val uid: String? = null,
    val name: String? = null,
    val shortDescription: String? = null,
    val entryType: UserActivityServiceEntryTypeDto? = null,
    val duration: Double? = null,
    val employeeKind: String? = null,
    val photo: String? = null,
)
