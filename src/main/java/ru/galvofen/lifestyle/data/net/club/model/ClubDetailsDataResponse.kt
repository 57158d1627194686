/*
 * Describes one club's details as decoded from a network payload by kotlinx.serialization, nesting
 * the other DTOs for additional data, departments, segment, coordinates, metro and week days.
 */
package ru.galvofen.lifestyle.data.net.club.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload that omits a key still decodes: the lists become
 * empty and all other fields become null.
 */
@Serializable
internal data class ClubDetailsDataResponse(
    val additional: List<AdditionalDataDto> = emptyList(),
    val departments: List<DepartmentDataDto> = emptyList(),
    val uid: String? = null,
    val name: String? = null,
    val type: String? = null,
    val address: String? = null,
    val segment: SegmentDataDto? = null,
    val coords: CoordsDataDto? = null,
    val metro: MetroItemsDto? = null,
    val hasAccess: Boolean? = null,
    val base: Boolean? = null,
    val order: Int? = null,
    val photos: List<String> = emptyList(),
    val state: String? = null,
    val weekdaysTime: String? = null,
    val holidaysTime: String? = null,
    val isNew: Boolean? = null,
    val isRenovation: Boolean? = null,
    val liked: Boolean? = null,
    val weekDays: WeekDaysDataDto? = null,
)
