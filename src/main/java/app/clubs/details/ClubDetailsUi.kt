/*
 * Holds one club's detail data as an immutable value for display, combining departments, extra
 * info, location, metro stations, photos, opening hours and schedule; copyWithFavorite returns a
 * new instance that differs only in isFavorite.
 */
package app.clubs.details

import app.club.ui.MetroStationUi
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubWeekDaysUi
import ru.galvofen.lifestyle.presentation.clubs.model.CoordsUi
import ru.galvofen.lifestyle.presentation.clubs.schedule.model.ScheduleDataUi

data class ClubDetailsUi(
    val additional: List<AdditionalUi>,
    val departments: List<DepartmentUi>,
    val clubId: String,
    val name: String,
    val type: String,
    val address: String,
    val segment: SegmentUi,
    val coords: CoordsUi,
    val metroStations: List<MetroStationUi>,
    val hasAccess: Boolean,
    val isBase: Boolean,
    val order: Int,
    val photos: List<String>,
    val state: String,
    val weekdaysTime: String,
    val holidaysTime: String,
    val isNew: Boolean,
    val isRenovation: Boolean,
    val workingScheduleData: List<ScheduleDataUi>,
    val isFavorite: Boolean,
    val weekDaysUi: ClubWeekDaysUi?
) {
    /**
     * Rebuilds the object by position, so the argument order must match the constructor exactly. A
     * field added to the constructor must be added here in the same slot. Many neighbouring fields
     * share a type (String, Boolean), so a misplaced argument can still compile.
     */
    fun copyWithFavorite(isFavorite: Boolean) =
        ClubDetailsUi(
            additional,
            departments,
            clubId,
            name,
            type,
            address,
            segment,
            coords,
            metroStations,
            hasAccess,
            isBase,
            order,
            photos,
            state,
            weekdaysTime,
            holidaysTime,
            isNew,
            isRenovation,
            workingScheduleData,
            isFavorite,
            weekDaysUi
        )
}
