/*
 * Holds one schedule entry as an immutable value: its TrainingId, trainer, service, club and room,
 * plus start and end times kept as plain strings with no parsing here. It also carries price,
 * available places as a Double, enrollment flags and age limits in months. Either age limit can be
 * null.
 */
package app.schedule2

import ru.galvofen.lifestyle.domain.schedule.model.ScheduleItemStatus
import ru.galvofen.lifestyle.domain.schedule.model.SchedulePaymentStatus
import ru.galvofen.lifestyle.domain.schedule.model.ScheduleType
import ru.galvofen.lifestyle.domain.schedule.model.StudentLevel

/**
 * As a data class, two items with equal fields are equal, and copy() can change one field, such as
 * enrolled or canCancel, while keeping the rest.
 */
data class ScheduleItem(
    val name: String,
    val trainingId: TrainingId,
    val paymentStatus: SchedulePaymentStatus,
    val photo: String,
    val trainer: ScheduleEmployee,
    val startDate: String,
    val endDate: String,
    val roomName: String,
    val enrolled: Boolean,
    val price: Double,
    val canEnroll: Boolean,
    val canCancel: Boolean,
    val availablePlaces: Double,
    val type: ScheduleType,
    val tags: List<String>,
    val club: ScheduleClubData,
    val objectives: List<UserShortObjective>,
    val ageMaxMonths: Int?,
    val ageMinMonths: Int?,
    val description: String,
    val docId: String,
    val onlyMembers: Boolean,
    val onlyWithParents: Boolean,
    val serviceKindName: String?,
    val studentLevel: StudentLevel,
    val status: ScheduleItemStatus,
    val onlineRefs: List<OnlineBroadcastReference>,
    val service: ScheduleShortService,
    val isEventPush: Boolean,
    val conditionsCancel: String,
)
