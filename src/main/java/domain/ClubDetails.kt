package domain

import app.schedule.week.ClubCoords
import app.schedule.week.ClubPhone
import app.schedule.week.ClubSegment
import app.schedule.week.ClubTag
import app.schedule.week.WeekDaysData

/** One block of a club's additional information: a heading and its typed descriptions. */
data class ClubAdditional(val title: String, val items: List<ClubTypeDescription>)

data class ClubTypeDescription(val type: String, val description: String)

/**
 * A club as gyms/{uid} returns it; the fields follow ClubRemoteDataSourceImpl.getClubDetails.
 */
data class ClubDetails(
    val additional: List<ClubAdditional>,
    val departments: List<ClubPhone>,
    val id: String,
    val title: String,
    val type: String,
    val address: String,
    val segment: ClubSegment,
    val coords: ClubCoords,
    val metro: List<ClubTag>,
    val isFavorite: Boolean,
    val isNew: Boolean,
    val sortOrder: Int,
    val photos: List<String>,
    val hasAccess: Boolean,
    val isBase: Boolean,
    val state: String,
    val weekdaysTime: String,
    val holidaysTime: String,
    val isRenovation: Boolean,
    val weekDays: WeekDaysData,
)
