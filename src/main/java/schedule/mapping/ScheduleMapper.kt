/*
 * Converts a network schedule DTO into the domain Training model, replacing most missing fields
 * with empty strings, zero, false or a default enum value. Each status enum is mapped case by
 * case, and date strings are parsed by the injected formatter. Nested trainer, club, objective,
 * service and broadcast DTOs are built inline or by the small helpers at the end of the file.
 * Tags, age limits, serviceKindName and isEventPush pass through unchanged.
 */
package schedule.mapping

import formatting.DateFormatter as DateFormatterFactory
import app.schedule.dto.OnlineBroadcastReference
import app.schedule.dto.ScheduleClubData
import app.schedule.dto.ScheduleEmployee
import app.schedule.dto.ScheduleService
import app.schedule.dto.Training
import app.schedule.dto.UserShortObjective
import ru.galvofen.lifestyle.data.net.schedule.model.ScheduleClubDto
import ru.galvofen.lifestyle.data.net.schedule.model.ScheduleDataDto
import ru.galvofen.lifestyle.data.net.schedule.model.ScheduleItemStatusDto
import ru.galvofen.lifestyle.data.net.schedule.model.SchedulePaymentStatusDto
import ru.galvofen.lifestyle.data.net.schedule.model.ScheduleTypeDto
import ru.galvofen.lifestyle.data.net.schedule.model.StudentLevelDto
import ru.galvofen.lifestyle.data.net.schedule.model.UserShortObjectiveDto
import ru.galvofen.lifestyle.domain.schedule.model.SchedulePaymentStatus
import ru.galvofen.lifestyle.domain.schedule.model.StudentLevel
import ru.galvofen.lifestyle.features.schedule.models.TrainingStatus
import ru.galvofen.lifestyle.domain.schedule.model.ScheduleType as TrainingType

/**
 * The formatter is used only for the start and end dates; every other field maps without it.
 */
fun ScheduleDataDto.toScheduleItem(
    formatterFactory: DateFormatterFactory
): Training {
    val paymentStatus = when (this.paymentStatus) {
        SchedulePaymentStatusDto.paid -> SchedulePaymentStatus.PAID
        SchedulePaymentStatusDto.debt -> SchedulePaymentStatus.DEBT
        SchedulePaymentStatusDto.inProgress -> SchedulePaymentStatus.IN_PROGRESS
        SchedulePaymentStatusDto.free -> SchedulePaymentStatus.FREE
        SchedulePaymentStatusDto.forPay -> SchedulePaymentStatus.FOR_PAY
        // A missing payment status becomes FOR_PAY, the same result as an explicit forPay.
        null -> SchedulePaymentStatus.FOR_PAY
    }

    val type = when (this.type) {
        ScheduleTypeDto.ONLINE -> TrainingType.ONLINE
        ScheduleTypeDto.OUTDOOR -> TrainingType.OUTDOOR
        ScheduleTypeDto.STUDIO -> TrainingType.STUDIO
        ScheduleTypeDto.GYM -> TrainingType.GYM
        // A missing type becomes UNKNOWN instead of any real training type.
        null -> TrainingType.UNKNOWN
    }

    val studentLevel = when (this.studentLevel) {
        StudentLevelDto.HIGH -> StudentLevel.HIGH
        StudentLevelDto.MEDIUM -> StudentLevel.MEDIUM
        StudentLevelDto.BEGINNER -> StudentLevel.BEGINNER
        StudentLevelDto.ANY -> StudentLevel.ANY
        // A missing level maps to ANY, the same result as an explicit ANY.
        null -> StudentLevel.ANY
    }

    val status = when (this.status) {
        ScheduleItemStatusDto.pending -> TrainingStatus.PENDING
        // The DTO's inProgress is named STARTED in the domain, and a missing status counts as
        // PENDING.
        ScheduleItemStatusDto.inProgress -> TrainingStatus.STARTED
        ScheduleItemStatusDto.ended -> TrainingStatus.ENDED
        null -> TrainingStatus.PENDING
    }

    // Both docId and trainingId come from the DTO's docId. A missing trainer still yields an
    // employee, with empty fields and no objectives. Price and available places default to zero,
    // and the recorded, canRecord, canCancel and membership flags default to false.
    return Training(
        name = name.orEmpty(),
        docId = docId.orEmpty(),
        paymentStatus = paymentStatus,
        photo = photo.orEmpty(),
        trainer = ScheduleEmployee(
            uid = trainer?.uid.orEmpty(),
            firstName = trainer?.firstName.orEmpty(),
            lastName = trainer?.lastName.orEmpty(),
            description = trainer?.description,
            objectives = trainer?.objectives?.map { it.toShortObjective() }
                    ?: emptyList()
        ),
        startDate = startDate?.let {
            // A null date string stays null; only present strings reach parse, and this mapper
            // catches none of its exceptions.
            formatterFactory.parse(it)
        },
        endDate = endDate?.let {
            // Parsed the same way as the start date, independently of it, so one date may be null
            // while the other is set.
            formatterFactory.parse(it)
        },
        roomName = roomName.orEmpty(),
        enrolled = recorded ?: false,
        price = price ?: 0.0,
        canEnroll = canRecord ?: false,
        canCancel = canCancel ?: false,
        availablePlaces = availablePlaces?.toInt() ?: 0,
        type = type,
        tags = tags,
        club = gym.toScheduleClub(),
        objectives = objectives.map { it.toShortObjective() },
        ageMaxMonths = ageMax,
        ageMinMonths = ageMin,
        description = description.orEmpty(),
        trainingId = docId.orEmpty(),
        onlyMembers = onlyMembers ?: false,
        onlyWithParents = onlyWithParents ?: false,
        serviceKindName = serviceKindName,
        studentLevel = studentLevel,
        status = status,
        onlineRefs = onlineRefs.map {
            // Broadcast references keep their order; a missing type or url becomes an empty
            // string.
            OnlineBroadcastReference(type = it.type.orEmpty(), url = it.url.orEmpty())
        },
        service = ScheduleService(
            uid = service.uid.orEmpty(),
            name = service.name.orEmpty()
        ),
        isEventPush = isEventPush,
        conditionsCancel = conditionsCancel.orEmpty()
    )
}

/** The objective as the reschedule module's DTO carries it; missing fields become empty. */
private fun UserShortObjectiveDto.toShortObjective(): UserShortObjective =
    UserShortObjective(uid = uid.orEmpty(), name = name.orEmpty(), image = image.orEmpty(), color = color.orEmpty())

/** A class without a club still gets one, with empty fields. */
internal fun ScheduleClubDto?.toScheduleClub(): ScheduleClubData = ScheduleClubData(
    id = this?.uid.orEmpty(), name = this?.name.orEmpty(), phone = this?.phone.orEmpty(), hasAccess = this?.hasAccess ?: false
)
