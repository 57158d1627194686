/*
 * Serializable details of one service, which nest entry, objective and club DTOs.
 */
package ru.galvofen.lifestyle.data.net.service.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so any key missing from the input decodes to null or an empty list
 * instead of failing.
 */
@Serializable
data class ServiceDetailsDto(
    val uid: String? = null,
    val name: String? = null,
    val shortDescription: String? = null,
    val fullDescription: String? = null,
    val photoList: List<String> = emptyList(),
    val tags: List<String> = emptyList(),
    val addDescription: String? = null,
    val price: Double? = null,
    val entryList: List<ServiceEntryDto> = emptyList(),
    val objectives: List<ServiceObjectiveDto> = emptyList(),
    val gym: ServiceClubDto? = null,
    val bookingAvailable: Boolean? = null
)
