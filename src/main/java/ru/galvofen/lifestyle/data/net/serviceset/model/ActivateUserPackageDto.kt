/*
 * Serializable pair of optional start and end date strings, both defaulting to null.
 */
package ru.galvofen.lifestyle.data.net.serviceset.model

import kotlinx.serialization.Serializable

@Serializable
data class ActivateUserPackageDto(
    val startDate: String? = null,
    val endDate: String? = null,
)
