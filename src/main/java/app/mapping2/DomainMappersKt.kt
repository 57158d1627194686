/*
 * Converts domain, DTO and data-layer models for schedules, clubs, trainers, services, user
 * activity, membership tips, service sets and events into the UI models the presentation layer
 * displays, as top-level functions with no shared state. Several mappers build on each other:
 * schedule items and trainer data reuse toShortWelbeLiaUi for objectives, club mappers reuse
 * buildWeekSchedule, toSegmentTypeUi and toClubWeekDaysUi, and the private payment-status mapper
 * serves toSelroToUi. Enum conversions are exhaustive when expressions with no else branch, so a
 * new source constant must be mapped here before the code compiles. Date helpers format through
 * AppDateTime and caller-supplied formatters, and appendFavoriteSection fills a mixed list of
 * section headers and mapped items.
 */
package app.mapping2

import android.graphics.Color
import app.clubs.details.ClubDetailsUi
import app.club.ui.ClubUi
import app.club.ui.MetroStationUi
import app.logging.Logger2
import app.resources3.StringIds
import app.schedule.week.Club
import app.schedule.week.WeekDaysData
import app.schedule2.ScheduleItem
import app.schedule2.ScheduleItemPaymentStatusDto
import app.schedule2.UserShortObjective
import app.serviceset.ServiceSet
import app.service.details.AppointmentServiceDetailsUi
import app.trainer.ClubTrainerDetailedData
import app.trainer.TrainerInfo
import app.trainer.TrainerPersonalitiesDetailedData
import useractivity3.ActivityClub
import useractivity3.UserActivityBall
import useractivity3.UserActivityHint
import app.dashboard.MembershipCardTip
import app.dormebex.WclEventUi
import event.data.WclEvent
import favorites.ListItemUi
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.domain.club.model.SegmentType
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.domain.serviceset.model.ServiceSetStatusType
import ru.galvofen.lifestyle.domain.serviceset.model.ServiceSetType
import ru.galvofen.lifestyle.domain.user.model.MembershipCardTipType
import ru.galvofen.lifestyle.domain.useractivity.model.ActivityPaymentStatus
import ru.galvofen.lifestyle.domain.useractivity.model.UserActivityHintType
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ListViewItemUi
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ListViewType
import ru.galvofen.lifestyle.presentation.clubs.customview.model.SegmentTypeUi
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubWeekDaysUi
import ru.galvofen.lifestyle.presentation.clubs.model.CoordsUi
import ru.galvofen.lifestyle.presentation.clubs.phone.PhoneNumberDataUi
import ru.galvofen.lifestyle.presentation.clubs.schedule.model.ScheduleDataUi
import ru.galvofen.lifestyle.presentation.common.model.AgeRestrictionUi
import ru.galvofen.lifestyle.presentation.common.model.AgeUi
import ru.galvofen.lifestyle.presentation.common.model.PaymentStatusType
import ru.galvofen.lifestyle.presentation.common.model.ShortWelbeLiaDataUi
import ru.galvofen.lifestyle.presentation.favorites.model.FavoritesTypeUi
import ru.galvofen.lifestyle.presentation.home.model.MembershipCardTipTypeUi
import ru.galvofen.lifestyle.presentation.home.model.MembershipCardTipUi
import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi
import ru.galvofen.lifestyle.presentation.schedule.model.OnlineBroadcastReferenceUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleEmployeeUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleShortServiceUi
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetClubUi
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetStatusTypeUi
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetTypeUi
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetUi
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerShortClubDataUi
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityBallUi
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityCircleUi
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityClubUi
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityDateTimeUi
import ru.galvofen.lifestyle.presentation.useractivity.statistics.model.UserActivityHintTypeUi
import useractivity.statistics.UserActivityHintUi

/**
 * Produces exactly seven rows in Monday-to-Sunday order: the five weekdays share the weekdays text
 * and Saturday and Sunday share the weekends text, so callers needing per-day hours cannot use
 * this.
 */
fun buildWeekSchedule(weekdays: String, weekends: String): List<ScheduleDataUi> {
    return listOf(
        ScheduleDataUi(StringIds.club_schedule_monday, weekdays),
        ScheduleDataUi(StringIds.club_schedule_tuesday, weekdays),
        ScheduleDataUi(StringIds.club_schedule_wednesday, weekdays),
        ScheduleDataUi(StringIds.club_schedule_thursday, weekdays),
        ScheduleDataUi(StringIds.club_schedule_friday, weekdays),
        ScheduleDataUi(StringIds.club_schedule_saturday, weekends),
        ScheduleDataUi(StringIds.club_schedule_sunday, weekends)
    )
}

/**
 * Flattens a schedule item into the UI model, building nested trainer, club, age and short-service
 * objects inline; isRecorded is always false here, and the item's id comes from trainingId while
 * documentId comes from docId.
 */
fun ScheduleItem.toSelroToUi(): SelroToUi =
    SelroToUi(
        id = trainingId,
        name = name,
        paymentStatus = paymentStatus.toPaymentStatusUi(),
        trainer = ScheduleEmployeeUi(
            trainerId = trainer.id,
            firstName = trainer.firstName,
            lastName = trainer.lastName,
            description = trainer.description,
            objectives = trainer.objectives.map { it.toShortWelbeLiaUi() }
        ),
        photo = photo,
        startDate = beginDate,
        endDate = endDate,
        place = place,
        enrolled = enrolled,
        price = price,
        canEnroll = isAvailable,
        canCancel = isAvailableForCancellation,
        availablePlaces = availablePlaces.toInt(),
        type = type,
        club = ClubDataUi(
            clubId = club.id,
            title = club.name,
            phone = club.phone,
            hasAccess = club.hasAccess
        ),
        tags = tags,
        objectives = objectives.map { it.toShortWelbeLiaUi() },
        ageRestriction = AgeRestrictionUi(
            ageMin = ageMinMonths.toAgeUi(),
            ageMax = ageMaxMonths.toAgeUi()
        ),
        description = description,
        documentId = docId,
        onlyMembers = onlyMembers,
        onlyWithParents = onlyWithParents,
        serviceName = serviceKindName,
        studentLevel = studentLevel,
        isRecorded = false,
        status = status,
        onlineReferences = onlineRefs.map { onlineBroadcast ->
            OnlineBroadcastReferenceUi(
                recordsLessonType = onlineBroadcast.type,
                onlineReferenceUrl = onlineBroadcast.url
            )
        },
        shortService = ScheduleShortServiceUi(
            id = service.id,
            name = service.name
        ),
        isEventPush = isEventPush,
        conditionsCancel = conditionsCancel
    )

/**
 * Treats the value as a month count: null, zero and negative values all give null, so an unset
 * limit and a zero limit look the same to the UI.
 */
fun Int?.toAgeUi(): AgeUi? {
    if (this == null) return null

    // Splits months into whole years and leftover months; for example 30 gives 2 years and 6
    // months, and 11 gives 0 years and 11 months.
    return if (this <= 0) null
    else AgeUi(
        years = this / 12,
        months = this % 12
    )
}

/**
 * Builds the list-row form of a club, reusing the club's name, address and photo for the week-days
 * notice so both show the same identity.
 */
fun Club.toClubPreviewUi(): ListItemUi.ClubItemUi {
    return ListItemUi.ClubItemUi(
        id = id,
        title = name,
        address = address,
        hasAccess = hasAccess,
        isBase = isBase,
        coords = CoordsUi(coords.latitude, coords.longitude),
        photo = photo,
        phones = phones.map { PhoneNumberDataUi(it.name, it.phone) },
        isFavorite = isFavorite,
        weekDaysUi = weekDaysUi.toClubWeekDaysUi(name, address, photo),
    )
}

/**
 * Builds the full club UI, including segment, metro stations and a weekly schedule where
 * holidaysTime fills the Saturday and Sunday rows.
 */
fun Club.toClubUi(): ClubUi {
    return ClubUi(
        id = id,
        name = name,
        address = address,
        segmentType = segment.type.toSegmentTypeUi(),
        metroStations = metroStations.map {
            // The station color string gets a leading hash mark before it reaches MetroStationUi.
            val color = "#${it.color}"

            MetroStationUi(
                title = it.name,
                color = color
            )
        },
        schedule = buildWeekSchedule(weekdaysTime, holidaysTime),
        hasAccess = hasAccess,
        isBase = isBase,
        state = state,
        coords = CoordsUi(
            latitude = coords.latitude,
            longitude = coords.longitude
        ),
        isNew = isNew,
        isRenovation = isRenovation,
        phones = phones.map { PhoneNumberDataUi(it.name, it.phone) },
        isFavorite = isFavorite,
        weekDaysUi = weekDaysUi.toClubWeekDaysUi(name, address, photo),
    )
}

/**
 * Converts an already-built details model back into a list row; the row photo is the first of the
 * photos, or an empty string when there are none, and phones come from the departments list.
 */
fun ClubDetailsUi.toClubListUi(): ListItemUi.ClubItemUi {
    return ListItemUi.ClubItemUi(
        id = this.clubId,
        title = this.name,
        address = this.address,
        hasAccess = this.hasAccess,
        isBase = isBase,
        coords = this.coords,
        photo = this.photos.firstOrNull().orEmpty(),

        phones = this.departments.map { PhoneNumberDataUi(it.name, it.phone) },
        isFavorite = this.isFavorite,
        weekDaysUi = this.weekDaysUi,
    )
}

/**
 * Exhaustive mapping, so adding a segment type fails compilation here until it gets a UI
 * counterpart.
 */
fun SegmentType.toSegmentTypeUi(): SegmentTypeUi {
    return when (this) {
        SegmentType.Luxury -> SegmentTypeUi.Luxury
        SegmentType.Classic -> SegmentTypeUi.Classic
        SegmentType.Light -> SegmentTypeUi.Light
    }
}

/**
 * Builds a trainer row from brief trainer info, so directions and clubs are always empty lists and
 * each objective gets an empty string in its third field because this source carries no image; the
 * evdeTor value comes from the caller rather than from the trainer data.
 */
fun TrainerInfo.toTrainerShortUi(evdeTor: EvdeTor?): ListItemUi.TrainerItemUi {
    return ListItemUi.TrainerItemUi(
        id = id,
        firstName = firstName,
        lastName = lastName,
        photo = photos.firstOrNull().orEmpty(),
        direction = emptyList(),
        objectives = objectives.map { o -> ShortWelbeLiaDataUi(o.uid, o.name, "", o.color) },
        clubs = emptyList(),
        isFavorite = isFavorite,
        evdeTor = evdeTor,
    )
}

/**
 * Fills directions from each category's serviceKind and takes evdeTor from the first category
 * only, giving null when the trainer has no categories.
 */
fun ClubTrainerDetailedData.toTrainerDetailsUi(): ListItemUi.TrainerItemUi {
    return ListItemUi.TrainerItemUi(
        id = id,
        firstName = firstName,
        lastName = lastName,
        photo = photo,
        direction = categories.map { it.serviceKind },
        objectives = objectives.map { it.toShortWelbeLiaUi() },
        clubs = clubs.map { TrainerShortClubDataUi(it.id, it.type, it.name, it.hasAccess) },
        isFavorite = isFavorite,
        evdeTor = categories.firstOrNull()?.evdeTor,
    )
}

/**
 * The direction, club and appointment flag come from the caller, while times is always an empty
 * list and the photo falls back to an empty string when none exist.
 */
fun AppointmentServiceDetailsUi.toEvdeTorUi(
    direction: EvdeTor,
    club: ClubDataUi,
    canAppoint: Boolean
): ListItemUi.ServiceItemUi {
    return ListItemUi.ServiceItemUi(
        id = uid,
        evdeTor = direction,
        club = club,
        canAppoint = canAppoint,
        title = name,
        photo = photos.firstOrNull().orEmpty(),
        isFavorite = isFavorite,
        times = emptyList(),
    )
}

/**
 * Private to this file and used only by toSelroToUi; every one of the five DTO constants maps to
 * the same-named UI constant.
 */
private fun ScheduleItemPaymentStatusDto.toPaymentStatusUi(): PaymentStatusType {
    return when (this) {
        ScheduleItemPaymentStatusDto.IN_PROGRESS -> PaymentStatusType.IN_PROGRESS
        ScheduleItemPaymentStatusDto.DEBT -> PaymentStatusType.DEBT
        ScheduleItemPaymentStatusDto.FREE -> PaymentStatusType.FREE
        ScheduleItemPaymentStatusDto.FOR_PAY -> PaymentStatusType.FOR_PAY
        ScheduleItemPaymentStatusDto.DEBT_PAID -> PaymentStatusType.DEBT_PAID
    }
}

/**
 * Returns null when there are no dates, so callers can hide the week-days notice entirely instead
 * of showing an empty message.
 */
fun WeekDaysData.toClubWeekDaysUi(
    clubTitle: String,
    clubAddress: String,
    clubPhoto: String
): ClubWeekDaysUi? = dates.takeIf { it.isNotEmpty() }?.let { dates ->
    var dateMessage = ""
    // Joins the date messages with newline separators but no trailing newline; for example, two
    // dates with messages A and B give A, newline, B.
    dates.forEachIndexed { index, date ->
        if (index != 0) dateMessage += "\n"
        dateMessage += date.dateMessage
    }

    ClubWeekDaysUi(
        clubTitle = clubTitle,
        clubAddress = clubAddress,
        clubPhoto = clubPhoto,
        dateMessage = dateMessage,
        dateUpdate = dateUpdate
    )
}

/**
 * Shared by the schedule and trainer mappers so objective data keeps its uid, name, image and
 * color in the same order everywhere.
 */
fun UserShortObjective.toShortWelbeLiaUi(): ShortWelbeLiaDataUi {
    return ShortWelbeLiaDataUi(uid, name, image, color)
}

/**
 * Unlike the row mappers, this sets hasError to false, so the resulting model always starts in a
 * non-error state.
 */
fun TrainerPersonalitiesDetailedData.toTrainerDataUi(): TrainerDataUi {
    return TrainerDataUi(
        id = uid,
        firstName = firstName,
        lastName = lastName,
        photo = photo,
        direction = categories.map { it.serviceKind },
        objectives = objectives.map { it.toShortWelbeLiaUi() },
        clubs = clubs.map { TrainerShortClubDataUi(it.id, it.type, it.name, it.hasAccess) },
        isFavorite = isFavorite,
        hasError = false
    )
}

/**
 * Accepts a null club and then gives empty strings for id, title and phone, so the UI never
 * receives a null club model.
 */
fun ActivityClub?.toUserActivityClubUi(): UserActivityClubUi {
    return UserActivityClubUi(
        clubId = this?.uid ?: "",
        clubTitle = this?.name ?: "",
        clubPhone = this?.phone ?: ""
    )
}

/**
 * Formats start date, start time and end time with the given formatters, and flags whether the
 * activity starts on the current date.
 */
fun toUserActivityDateTimeUi(
    startDateTimeString: String,
    endDateTimeString: String,
    startDateFormatter: DateTimeFormatter,
    timeFormatter: DateTimeFormatter
): UserActivityDateTimeUi {
    // Only the start string is checked: a trailing Z switches both formatters to the device zone,
    // and an empty string gives null from lastOrNull, which keeps the formatters unchanged.
    val isLocalDate = startDateTimeString.lastOrNull() == 'Z'

    val startDateTime =
        AppDateTime.parseDateTime(startDateTimeString)
    val endDateTime =
        AppDateTime.parseDateTime(endDateTimeString)

    // Today is taken in the zone AppDateTime.zoneIdFor(false) returns, which can differ from the
    // device zone that the formatters use for Z-suffixed strings.
    val currentDate = LocalDate.now(AppDateTime.zoneIdFor(false))

    // Compares only the calendar date of the parsed start, so any time on the same date counts as
    // today.
    val isToday = startDateTime.toLocalDate().isEqual(currentDate)

    val formattedStartDateFormatter = when (isLocalDate) {
        true -> startDateFormatter.withZone(ZoneId.systemDefault())
        else -> startDateFormatter
    }
    // The end time reuses the start string's zone decision, so a start and end with different
    // suffixes still share one formatter.
    val formattedTimeFormatter = when (isLocalDate) {
        true -> timeFormatter.withZone(ZoneId.systemDefault())
        else -> timeFormatter
    }

    return UserActivityDateTimeUi(
        startDate = startDateTime.format(formattedStartDateFormatter),
        startTime = startDateTime.format(formattedTimeFormatter),
        endTime = endDateTime.format(formattedTimeFormatter),
        isToday = isToday,
    )
}

/**
 * Four activity statuses map to same-named UI constants; the UI's FOR_PAY value is never produced
 * from this source.
 */
fun ActivityPaymentStatus.toUi(): PaymentStatusType = when (this) {
    ActivityPaymentStatus.IN_PROGRESS -> PaymentStatusType.IN_PROGRESS
    ActivityPaymentStatus.DEBT -> PaymentStatusType.DEBT
    ActivityPaymentStatus.DEBT_PAID -> PaymentStatusType.DEBT_PAID
    ActivityPaymentStatus.FREE -> PaymentStatusType.FREE
}

/**
 * Most names match, but WAITING_FOR_PAYMENT becomes WAITING_FOR_FULL_PAYMENT, PARTIALLY_PAID
 * becomes WAITING_FOR_PARTIAL_PAYMENT and CARD_EXPIRES_SOON becomes CARD_EXPIRING, so keep these
 * pairs aligned when renaming either side.
 */
fun MembershipCardTipType.toMembershipCardTipTypeUi(): MembershipCardTipTypeUi = when (this) {
    MembershipCardTipType.GET_NEW_CARD -> MembershipCardTipTypeUi.GET_NEW_CARD
    MembershipCardTipType.WAITING_FOR_PAYMENT -> MembershipCardTipTypeUi.WAITING_FOR_FULL_PAYMENT
    MembershipCardTipType.PARTIALLY_PAID -> MembershipCardTipTypeUi.WAITING_FOR_PARTIAL_PAYMENT
    MembershipCardTipType.WAITING_FOR_ACTIVATION -> MembershipCardTipTypeUi.WAITING_FOR_ACTIVATION
    MembershipCardTipType.CARD_FROZEN -> MembershipCardTipTypeUi.CARD_FROZEN
    MembershipCardTipType.CARD_EXPIRED -> MembershipCardTipTypeUi.CARD_EXPIRED
    MembershipCardTipType.CARD_EXPIRES_SOON -> MembershipCardTipTypeUi.CARD_EXPIRING
    MembershipCardTipType.CARD_TINKOFF -> MembershipCardTipTypeUi.CARD_TINKOFF
    MembershipCardTipType.WAITING_SIGN_FOR_TINKOFF -> MembershipCardTipTypeUi.WAITING_SIGN_FOR_TINKOFF
    MembershipCardTipType.FROM_FRIEND_TRANSFER -> MembershipCardTipTypeUi.FROM_FRIEND_TRANSFER
    MembershipCardTipType.FROM_FRIEND_TRANSFER_GUEST -> MembershipCardTipTypeUi.FROM_FRIEND_TRANSFER_GUEST
}

/**
 * Copies each field one-to-one, converting only the tip type through the mapping above.
 */
fun MembershipCardTip.toMembershipCardTipUi(): MembershipCardTipUi {
    return MembershipCardTipUi(
        title = title,
        description = description,
        buttonText = buttonText,
        type = type.toMembershipCardTipTypeUi(),
        clubId = clubId,
        cardId = cardId,
        cardName = cardName,
        amount = amount,
        price = price,
    )
}

fun ServiceSet.toServiceSetUi(): ServiceSetUi {
    // An active set that is about to run out is shown as expiring
    val statusUi = when (status) {
        ServiceSetStatusType.ACTIVE ->
            if (isExpiring) ServiceSetStatusTypeUi.EXPIRING else ServiceSetStatusTypeUi.ACTIVE
        ServiceSetStatusType.INACTIVE -> ServiceSetStatusTypeUi.INACTIVE
        ServiceSetStatusType.WAITING -> ServiceSetStatusTypeUi.WAITING
        ServiceSetStatusType.IN_PROGRESS -> ServiceSetStatusTypeUi.IN_PROGRESS
        ServiceSetStatusType.PARTIALLY_PAID -> ServiceSetStatusTypeUi.PARTIALLY_PAID
    }

    // Drops services without a name, removes duplicates and sorts the rest alphabetically, so the
    // list order does not depend on the service order.
    val serviceNames = services.asSequence()
        .mapNotNull { it.name }
        .distinct()
        .sorted()
        .toList()

    // Same filtering as for names, then joins into one string with the default comma-and-space
    // separator; for example, directions B, A, B become A, B.
    val directions = services.asSequence()
        .mapNotNull { it.direction }
        .distinct()
        .sorted()
        .toList()
        .joinToString()

    // Stable sort on a Boolean puts clubs without access first and clubs with access last, keeping
    // the original order within each group.
    val clubsUi = clubs
        .sortedBy { it.hasAccess }
        .map { ServiceSetClubUi(it.id, it.name, it.hasAccess) }

    // Keeps the first employee seen for each id, in service order, and skips services with no
    // employee.
    val employees = services.asSequence()
        .mapNotNull { it.employee }
        .distinctBy { it.id }
        .toList()

    val typeUi = when (type) {
        ServiceSetType.CLIP_CARD -> ServiceSetTypeUi.CLIP_CARD
        ServiceSetType.USER_PACKAGE -> ServiceSetTypeUi.USER_PACKAGE
    }

    // Arguments are positional, so their order must match the ServiceSetUi constructor exactly.
    return ServiceSetUi(
        id,
        name,
        description,
        statusUi,
        serviceNames,
        totalCount,
        remainingCount,
        directions,
        clubsUi,
        employees,
        price,
        typeUi,
        tags,
        startDate,
        endDate
    )
}

/**
 * Formats the event's start and optional end with the long day-month-year pattern and collapses
 * them into one date label.
 */
fun WclEvent.toDateRangeUi(): WclEventUi {
    val startTimeMs = eventStart
    val endTimeMs = eventEnd

    val formatter = DateTimeFormattingUtils.createFormatter(
        DateTimeFormattingUtils.DatePattern.DAY_LONG_MONTH_YEAR_PATTERN
    )
    val startDate = AppDateTime.formatDateTimeString(
        startTimeMs, formatter
    )

    // A blank end string means no end date, and the label then shows only the start.
    val endDate = if (endTimeMs.isNotBlank()) {
        AppDateTime.formatDateTimeString(
            endTimeMs, formatter
        )
    } else null

    // Compares the formatted dates rather than the raw values, so a start and end on the same day
    // at different times show a single date.
    val dateRange = if (endDate != null) {
        if (startDate != endDate) {
            "$startDate — $endDate "
        } else {
            startDate
        }
    } else {
        startDate
    }

    return WclEventUi(
        id = uid,
        title = name,
        date = dateRange,
        registered = isRegistered,
        place = eventPlace,
        photo = photo,
        registrationLink = registrationLink
    )
}

/**
 * Appends a header followed by the mapped items to a mixed list; the header count comes from
 * itemsCount, not from the size of favoritesData.
 */
fun <T, R : Any> ArrayList<Any>.appendFavoriteSection(
    itemsType: FavoritesTypeUi,
    itemsCount: Int,
    favoritesData: List<T>,
    mapper: (T) -> R
) {
    // An empty section adds nothing, not even its header, so no empty groups appear.
    if (favoritesData.isEmpty()) return
    // The header must come before its items because the list order is the display order.
    add(ListItemUi.HeaderItemUi(itemsType, itemsCount))
    val items = favoritesData.map(mapper)
    addAll(items)
}
