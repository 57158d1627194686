package app.schedule.week

import ru.galvofen.lifestyle.domain.club.model.ClubGroupType
import ru.galvofen.lifestyle.domain.club.model.ClubType

/**
 * A club of the city as the clubs list returns it. [uid] is also read as [id], [name] as [title]
 * and [image] as [photo].
 */
data class Club(
    val uid: String,
    val name: String,
    val type: ClubType,
    val address: String,
    val segment: ClubSegment,
    val coords: ClubCoords,
    val metro: List<ClubTag>,
    val phone: String,
    val hasAccess: Boolean,
    val favorite: Boolean,
    val isBase: Boolean,
    val order: Int,
    val image: String,
    val state: String,
    val weekdaysTime: String,
    val holidaysTime: String,
    val isNew: Boolean,
    val isRenovation: Boolean,
    val departments: List<ClubPhone>,
    val groupType: ClubGroupType,
    val isFavorite: Boolean,
    val weekDays: WeekDaysData,
) {
    val id: String
        get() = uid

    val title: String
        get() = name

    val photo: String
        get() = image

    /** The club has a week-days notice to show (the home and schedule notices list only these). */
    val isVisible: Boolean
        get() = weekDays.dates.isNotEmpty()
}
