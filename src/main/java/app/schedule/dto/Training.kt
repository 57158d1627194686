/*
 * Immutable value describing one training. It nests this package's employee, club, service,
 * objective and broadcast-reference classes alongside enums from the domain and feature packages.
 * The domain ScheduleType is imported under the alias TrainingType, so the type field goes by that
 * name here.
 */
package app.schedule.dto

import java.time.LocalDateTime

import ru.galvofen.lifestyle.domain.schedule.model.SchedulePaymentStatus
import ru.galvofen.lifestyle.domain.schedule.model.StudentLevel
import ru.galvofen.lifestyle.features.schedule.models.TrainingStatus
import ru.galvofen.lifestyle.domain.schedule.model.ScheduleType as TrainingType

/**
 * Start date, end date and both month-based age bounds may be null, while every other field is
 * required; equality and copy cover all thirty fields.
 */
data class Training(
	val name: String,
	val trainingId: String,
	val paymentStatus: SchedulePaymentStatus,
	val photo: String,
	val trainer: ScheduleEmployee,
	val startDate: LocalDateTime?,
	val endDate: LocalDateTime?,
	val roomName: String,
	val enrolled: Boolean,
	val price: Double,
	val canEnroll: Boolean,
	val canCancel: Boolean,
	val availablePlaces: Int,
	val type: TrainingType,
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
	val status: TrainingStatus,
    val onlineRefs: List<OnlineBroadcastReference>,
    val service: ScheduleService,
	val isEventPush: Boolean,
	val conditionsCancel: String,
)
