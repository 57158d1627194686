/*
 * Turns a schedule Training into the SelroToUi the screens use. Most fields are copied, and the
 * nested trainer, club, objectives, online references and service are converted into their UI
 * types. Payment status, objectives, dates and ages go through the small helpers below; only
 * toAgeUi is public, so other code can call it too. isEnrollmentInProgress always starts false
 * here.
 */
package mapping

import app.schedule.dto.Training
import app.schedule.dto.UserShortObjective
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import ru.galvofen.lifestyle.domain.schedule.model.SchedulePaymentStatus
import ru.galvofen.lifestyle.domain.schedule.model.ScheduleItemStatus
import ru.galvofen.lifestyle.features.schedule.models.TrainingStatus
import ru.galvofen.lifestyle.presentation.common.model.AgeRestrictionUi
import ru.galvofen.lifestyle.presentation.common.model.AgeUi
import ru.galvofen.lifestyle.presentation.common.model.PaymentStatusType
import ru.galvofen.lifestyle.presentation.common.model.ShortWelbeLiaDataUi
import ru.galvofen.lifestyle.presentation.schedule.model.OnlineBroadcastReferenceUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleEmployeeUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleShortServiceUi
import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi

/**
 * A group class of the schedule as the screens show it. The start and end are written as ISO
 * date-times with the device's offset (AppDateTime.parseDateTime reads them back), an unknown one
 * as ""; age bounds in months become years and months, none or zero as no bound.
 */
fun Training.toSelroToUi(): SelroToUi = SelroToUi(
    trainingId = trainingId,
    name = name,
    paymentStatus = paymentStatus.toPaymentStatusType(),
    trainer = ScheduleEmployeeUi(
        uid = trainer.uid,
        firstName = trainer.firstName,
        lastName = trainer.lastName,
        description = trainer.description,
        objectives = trainer.objectives.map { it.toShortWelbeLiaDataUi() }
    ),
    photo = photo,
    startDate = startDate.toUiDateTime(),
    endDate = endDate.toUiDateTime(),
    place = roomName,
    enrolled = enrolled,
    price = price,
    canEnroll = canEnroll,
    canCancel = canCancel,
    availablePlaces = availablePlaces,
    type = type,
    club = ClubDataUi(
        id = club.id,
        name = club.name,
        phone = club.phone,
        hasAccess = club.hasAccess
    ),
    tags = tags,
    userObjectives = objectives.map { it.toShortWelbeLiaDataUi() },
    ageRestriction = AgeRestrictionUi(ageMinMonths.toAgeUi(), ageMaxMonths.toAgeUi()),
    description = description,
    docId = docId,
    onlyMembers = onlyMembers,
    onlyWithParents = onlyWithParents,
    serviceKindName = serviceKindName,
    studentLevel = studentLevel,
    isEnrollmentInProgress = false,
    status = when (status) {
        // This when covers the three training states with no else, so a new TrainingStatus must be
        // added here before it compiles.
        TrainingStatus.PENDING -> ScheduleItemStatus.PENDING
        TrainingStatus.STARTED -> ScheduleItemStatus.STARTED
        TrainingStatus.ENDED -> ScheduleItemStatus.ENDED
    },
    onlineRefs = onlineRefs.map { OnlineBroadcastReferenceUi(it.type, it.url) },
    service = ScheduleShortServiceUi(service.uid, service.name),
    isEventPush = isEventPush,
    conditionsCancel = conditionsCancel,
)

/**
 * The names match one to one except PAID, which the UI receives as DEBT_PAID.
 */
private fun SchedulePaymentStatus.toPaymentStatusType(): PaymentStatusType = when (this) {
    SchedulePaymentStatus.FREE -> PaymentStatusType.FREE
    SchedulePaymentStatus.FOR_PAY -> PaymentStatusType.FOR_PAY
    SchedulePaymentStatus.PAID -> PaymentStatusType.DEBT_PAID
    SchedulePaymentStatus.DEBT -> PaymentStatusType.DEBT
    SchedulePaymentStatus.IN_PROGRESS -> PaymentStatusType.IN_PROGRESS
}

/**
 * Used for both the trainer's objectives and the class's own objectives, so both lists carry the
 * same four fields.
 */
private fun UserShortObjective.toShortWelbeLiaDataUi() = ShortWelbeLiaDataUi(uid, name, image, color)

/**
 * Places the stored local time in the device's current zone and writes it with that zone's offset.
 * For a time in a daylight-saving gap or overlap, the offset is the one atZone chooses. Null
 * becomes the empty string.
 */
private fun LocalDateTime?.toUiDateTime(): String =
    this?.atZone(ZoneId.systemDefault())?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME) ?: ""

/**
 * Splits a month count into whole years and leftover months: 30 gives 2 years 6 months, 12 gives 1
 * year 0 months, and 5 gives 0 years 5 months. Null, 0 and negative counts give null.
 */
fun Int?.toAgeUi(): AgeUi? =
    if (this == null || this <= 0) null else AgeUi(years = this / 12, months = this % 12)
