/*
 * Converts a Training and the schedule objects nested in it into the UI models that the reschedule
 * screen's navigation parameters carry. toTrainingUi copies the plain fields by name and hands
 * each nested object or list to a private toUi overload, chosen by receiver type. Lists keep their
 * order, with one UI item per element. The overloads pass their fields by position, so they depend
 * on the order of the UI constructors' parameters.
 */
package app.hilt.cancellation

import app.schedule.dto.OnlineBroadcastReference
import app.schedule.dto.ScheduleClubData
import app.schedule.dto.ScheduleEmployee
import app.schedule.dto.ScheduleService
import app.schedule.dto.Training
import app.schedule.dto.UserShortObjective
import ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params.OnlineBroadcastReferenceUi
import ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params.ScheduleClubDataUi
import ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params.ScheduleEmployeeUi
import ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params.ScheduleShortServiceUi
import ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params.TrainingUi
import ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params.UserShortObjectiveUi

/** A reschedule slot as the reschedule screen's parameters carry it. */
internal fun Training.toTrainingUi(): TrainingUi = TrainingUi(
    name = name,
    trainingId = trainingId,
    paymentStatus = paymentStatus,
    photo = photo,
    trainer = trainer.toUi(),
    startDate = startDate,
    endDate = endDate,
    roomName = roomName,
    enrolled = enrolled,
    price = price,
    canEnroll = canEnroll,
    canCancel = canCancel,
    availablePlaces = availablePlaces,
    type = type,
    tags = tags,
    club = club.toUi(),
    objectives = objectives.map { it.toUi() },
    ageMaxMonths = ageMaxMonths,
    ageMinMonths = ageMinMonths,
    description = description,
    docId = docId,
    onlyMembers = onlyMembers,
    onlyWithParents = onlyWithParents,
    serviceKindName = serviceKindName,
    studentLevel = studentLevel,
    status = status,
    onlineRefs = onlineRefs.map { it.toUi() },
    service = service.toUi(),
    isEventPush = isEventPush,
    conditionsCancel = conditionsCancel,
)

/**
 * The employee's objectives go through the same UserShortObjective mapping as the training's own,
 * so both lists come out in one shape.
 */
private fun ScheduleEmployee.toUi() =
    ScheduleEmployeeUi(uid, firstName, lastName, description, objectives.map { it.toUi() })

private fun UserShortObjective.toUi() = UserShortObjectiveUi(uid, name, image, color)

private fun ScheduleClubData.toUi() = ScheduleClubDataUi(id, name, phone, hasAccess)

private fun OnlineBroadcastReference.toUi() = OnlineBroadcastReferenceUi(type, url)

/**
 * Positional: uid goes first and name second. Swapping these two String arguments would still
 * compile but would put the name where the uid belongs.
 */
private fun ScheduleService.toUi() = ScheduleShortServiceUi(uid, name)
