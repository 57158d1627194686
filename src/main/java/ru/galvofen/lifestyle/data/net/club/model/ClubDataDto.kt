/*
 * Holds one club decoded from JSON by kotlinx.serialization, nesting type, segment, coordinates,
 * metro, department, group and weekday DTOs; every property has a default, so absent keys decode
 * to null, or to an empty departments list.
 */
package ru.galvofen.lifestyle.data.net.club.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys "base" and "liked" fill isBase and isFavorite, while "favorite" is a separate key.
 */
@Serializable
data class ClubDataDto(
    val uid: String? = null,
    val name: String? = null,
    val type: ClubTypeDto? = null,
    val address: String? = null,
    val segment: SegmentDataDto? = null,
    val coords: CoordsDataDto? = null,
    val metro: MetroItemsDto? = null,
    val phone: String? = null,
    val hasAccess: Boolean? = null,
    val favorite: Boolean? = null,
    @SerialName("base")
    val isBase: Boolean? = null,
    val order: Int? = null,
    val photo: String? = null,
    val state: String? = null,
    val weekdaysTime: String? = null,
    val holidaysTime: String? = null,
    val isNew: Boolean? = null,
    val isRenovation: Boolean? = null,
    val departments: List<DepartmentDataDto> = emptyList(),
    val groupType: ClubGroupTypeDto? = null,
    @SerialName("liked")
    val isFavorite: Boolean? = null,
    val weekDays: WeekDaysDataDto? = null
)
