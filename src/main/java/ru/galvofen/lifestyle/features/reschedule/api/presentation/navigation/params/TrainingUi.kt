package ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params

import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize
import ru.galvofen.lifestyle.domain.schedule.model.SchedulePaymentStatus
import ru.galvofen.lifestyle.domain.schedule.model.StudentLevel
import ru.galvofen.lifestyle.features.schedule.models.TrainingStatus
import ru.galvofen.lifestyle.domain.schedule.model.ScheduleType as TrainingType

/**
 * A class the user may move a booking to, as the reschedule screen lists it: the schedule's Training
 * with its parts in their Ui forms, and whether an enrollment in it is under way.
 */
@Parcelize
data class TrainingUi(
    val name: String,
    val trainingId: String,
    val paymentStatus: SchedulePaymentStatus,
    val photo: String,
    val trainer: ScheduleEmployeeUi,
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
    val club: ScheduleClubDataUi,
    val objectives: List<UserShortObjectiveUi>,
    val ageMaxMonths: Int?,
    val ageMinMonths: Int?,
    val description: String,
    val docId: String,
    val onlyMembers: Boolean,
    val onlyWithParents: Boolean,
    val serviceKindName: String?,
    val studentLevel: StudentLevel,
    val status: TrainingStatus,
    val onlineRefs: List<OnlineBroadcastReferenceUi>,
    val service: ScheduleShortServiceUi,
    val isEventPush: Boolean,
    val conditionsCancel: String,
    val isEnrollmentInProgress: Boolean = false,
) : Parcelable
