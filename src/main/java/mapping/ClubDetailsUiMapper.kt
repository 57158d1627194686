package mapping

import app.club.ui.MetroStationUi
import app.clubs.details.AdditionalUi
import app.clubs.details.ClubDetailsUi
import app.clubs.details.DepartmentUi
import app.clubs.details.SegmentUi
import app.resources3.StringIds
import domain.ClubDetails
import ru.galvofen.lifestyle.domain.club.model.SegmentType
import ru.galvofen.lifestyle.presentation.clubs.customview.model.SegmentTypeUi
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubWeekDaysUi
import ru.galvofen.lifestyle.presentation.clubs.details.model.ZenraNoDataUi
import ru.galvofen.lifestyle.presentation.clubs.model.CoordsUi
import ru.galvofen.lifestyle.presentation.clubs.schedule.model.ScheduleDataUi
import ru.galvofen.lifestyle.presentation.common.customview.input.ExpandableInfoView

/**
 * One club's details screen model, as Club.toClubUi maps a list row: each additional block becomes
 * a titled group of expandable texts (type as the title, description as the text); Monday to Friday
 * share the weekdays hours, Saturday and Sunday the holidays hours; the week-days block only when
 * the club has dates (its photo the first of the club's photos).
 */
fun ClubDetails.toClubDetailsUi(): ClubDetailsUi = ClubDetailsUi(
    additional = additional.map { block ->
        AdditionalUi(
            typeDescription = block.items.map {
                ZenraNoDataUi.ExpandableText(ExpandableInfoView.ExpandableInfoData(it.type, it.description))
            },
            typeName = block.title,
        )
    },
    departments = departments.map { DepartmentUi(it.name, it.phone, it.weekdaysTime, it.holidaysTime) },
    clubId = id,
    name = title,
    type = type,
    address = address,
    segment = SegmentUi(
        segment.name,
        when (segment.segmentType) {
            SegmentType.Luxury -> SegmentTypeUi.Luxury
            SegmentType.Classic -> SegmentTypeUi.Classic
            SegmentType.Light -> SegmentTypeUi.Light
        },
    ),
    coords = CoordsUi(coords.latitude, coords.longitude),
    metroStations = metro.map { MetroStationUi(it.name, "#${it.lineColor}") },
    hasAccess = hasAccess,
    isBase = isBase,
    order = sortOrder,
    photos = photos,
    state = state,
    weekdaysTime = weekdaysTime,
    holidaysTime = holidaysTime,
    isNew = isNew,
    isRenovation = isRenovation,
    workingScheduleData = listOf(
        ScheduleDataUi(StringIds.club_schedule_monday, weekdaysTime),
        ScheduleDataUi(StringIds.club_schedule_tuesday, weekdaysTime),
        ScheduleDataUi(StringIds.club_schedule_wednesday, weekdaysTime),
        ScheduleDataUi(StringIds.club_schedule_thursday, weekdaysTime),
        ScheduleDataUi(StringIds.club_schedule_friday, weekdaysTime),
        ScheduleDataUi(StringIds.club_schedule_saturday, holidaysTime),
        ScheduleDataUi(StringIds.club_schedule_sunday, holidaysTime),
    ),
    isFavorite = isFavorite,
    weekDaysUi = weekDays.dates.takeIf { it.isNotEmpty() }?.let { dates ->
        ClubWeekDaysUi(
            title = title,
            address = address,
            photo = photos.firstOrNull().orEmpty(),
            scheduleText = dates.joinToString("\n") { it.dateMessage },
            dateUpdate = weekDays.dateUpdate,
        )
    },
)
