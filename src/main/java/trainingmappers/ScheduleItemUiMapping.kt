/*
 * Maps a domain schedule item field by field into the schedule screen's model. Small helpers
 * convert the payment status, objectives and age bounds, and the trainer, club, service and online
 * references are rebuilt as UI types. availablePlaces is narrowed with toInt, and
 * isEnrollmentInProgress always starts false.
 */
package trainingmappers

import app.schedule2.ScheduleItem
import app.schedule2.UserShortObjective
import ru.galvofen.lifestyle.domain.schedule.model.SchedulePaymentStatus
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
 * A schedule item of GetScheduleUseCase's result as the schedule screen shows it (as
 * mapping.toSelroToUi does for app.schedule.dto.Training); dates stay the strings the data
 * source gives, age bounds in months become years and months, none or zero as no bound.
 */
fun ScheduleItem.toSelroToUi(): SelroToUi = SelroToUi(
    trainingId = trainingId.value,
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
    startDate = startDate,
    endDate = endDate,
    place = roomName,
    enrolled = enrolled,
    price = price,
    canEnroll = canEnroll,
    canCancel = canCancel,
    availablePlaces = availablePlaces.toInt(),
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
    status = status,
    onlineRefs = onlineRefs.map { OnlineBroadcastReferenceUi(it.type, it.url) },
    service = ScheduleShortServiceUi(service.uid, service.name),
    isEventPush = isEventPush,
    conditionsCancel = conditionsCancel,
)

/**
 * The when covers all five statuses with no else, so a new SchedulePaymentStatus value stops
 * compilation until it is mapped here.
 */
private fun SchedulePaymentStatus.toPaymentStatusType(): PaymentStatusType = when (this) {
    SchedulePaymentStatus.FREE -> PaymentStatusType.FREE
    SchedulePaymentStatus.FOR_PAY -> PaymentStatusType.FOR_PAY
    // PAID becomes DEBT_PAID rather than a value of the same name.
    SchedulePaymentStatus.PAID -> PaymentStatusType.DEBT_PAID
    SchedulePaymentStatus.DEBT -> PaymentStatusType.DEBT
    SchedulePaymentStatus.IN_PROGRESS -> PaymentStatusType.IN_PROGRESS
}

/**
 * Passes uid, name, image and color by position, so their order must match ShortWelbeLiaDataUi's
 * parameters.
 */
private fun UserShortObjective.toShortWelbeLiaDataUi() = ShortWelbeLiaDataUi(uid, name, image, color)

/**
 * Splits months into whole years and the rest: 42 gives 3 years 6 months, 12 gives 1 year 0
 * months, and null, 0 or a negative value gives no bound.
 */
private fun Int?.toAgeUi(): AgeUi? =
    if (this == null || this <= 0) null else AgeUi(years = this / 12, months = this % 12)
