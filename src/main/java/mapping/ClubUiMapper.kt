/*
 * Holds two mappers from the week schedule's Club. toClubUi fills ClubUi positionally, so its
 * argument order must match ClubUi's constructor. Its weekly hours list always has seven entries,
 * Monday first, and each metro line colour gets a '#' prefix, so 'FF0000' becomes '#FF0000'.
 * toClubPreviewUi builds the favourites card from the same club and takes only weekDaysUi from a
 * full toClubUi call, so the list row and the card build the week-days block by one rule.
 */
package mapping

import app.club.ui.ClubUi
import app.club.ui.MetroStationUi
import favorites.ListItemUi
import app.resources3.StringIds
import app.schedule.week.Club
import ru.galvofen.lifestyle.domain.club.model.SegmentType
import ru.galvofen.lifestyle.presentation.clubs.customview.model.SegmentTypeUi
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubWeekDaysUi
import ru.galvofen.lifestyle.presentation.clubs.model.CoordsUi
import ru.galvofen.lifestyle.presentation.clubs.phone.PhoneNumberDataUi
import ru.galvofen.lifestyle.presentation.clubs.schedule.model.ScheduleDataUi

/**
 * A club of the list as its row shows it: Monday to Friday share the weekdays hours, Saturday and
 * Sunday the holidays hours; metro line colours come without '#'; the week-days block only when the
 * club has dates.
 */
fun Club.toClubUi(): ClubUi = ClubUi(
    uid,
    name,
    address,
    when (segment.segmentType) {
        // The when has no else branch, so a new SegmentType constant stops this from compiling
        // until it gets a SegmentTypeUi here. toClubDetailsUi maps segments the same way and needs
        // the same change.
        SegmentType.Luxury -> SegmentTypeUi.Luxury
        SegmentType.Classic -> SegmentTypeUi.Classic
        SegmentType.Light -> SegmentTypeUi.Light
    },
    metro.map { MetroStationUi(it.name, "#${it.lineColor}") },
    listOf(
        ScheduleDataUi(StringIds.club_schedule_monday, weekdaysTime),
        ScheduleDataUi(StringIds.club_schedule_tuesday, weekdaysTime),
        ScheduleDataUi(StringIds.club_schedule_wednesday, weekdaysTime),
        ScheduleDataUi(StringIds.club_schedule_thursday, weekdaysTime),
        ScheduleDataUi(StringIds.club_schedule_friday, weekdaysTime),
        ScheduleDataUi(StringIds.club_schedule_saturday, holidaysTime),
        ScheduleDataUi(StringIds.club_schedule_sunday, holidaysTime),
    ),
    hasAccess,
    isBase,
    state,
    CoordsUi(coords.latitude, coords.longitude),
    isNew,
    isRenovation,
    departments.map { PhoneNumberDataUi(it.name, it.phone) },
    isFavorite,
    weekDays.dates.takeIf { it.isNotEmpty() }?.let { dates ->
        ClubWeekDaysUi(
            title = name,
            address = address,
            photo = image,
            scheduleText = dates.joinToString("\n") { it.dateMessage },
            dateUpdate = weekDays.dateUpdate,
        )
    },
)

/** A favourite club's card. */
fun Club.toClubPreviewUi(): ListItemUi.ClubItemUi = ListItemUi.ClubItemUi(
    id = uid,
    name = name,
    address = address,
    hasAccess = hasAccess,
    isBase = isBase,
    coords = CoordsUi(coords.latitude, coords.longitude),
    photo = image,
    phoneNumbers = departments.map { PhoneNumberDataUi(it.name, it.phone) },
    isFavorite = isFavorite,
    weekDaysUi = toClubUi().weekDaysUi,
)
