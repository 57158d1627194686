package useractivitymodel

import app.club.ui.RelevantWelbeLiaItemUi
import app.schedule2.TrainingId
import ru.galvofen.lifestyle.domain.useractivity.model.ActivityTrainingType
import ru.galvofen.lifestyle.domain.useractivity.model.UserActivityStudentLevel
import ru.galvofen.lifestyle.presentation.common.model.AgeRestrictionUi
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityPaymentStatusTypeUi
import service.ServiceEntryId
import useractivity3.OnlineRef
import useractivity3.UserActivityClub
import useractivity3.UserActivityTrainer

/**
 * One booked class as the details screen shows it (UserActivityDetailsViewModel builds it from
 * activities/{id}/club): the chosen service's name, photo and description, the first service's id
 * (id1) and entry ids (ids), the class's time, place, trainer, restrictions, objectives and payment.
 */
data class UserActivityDetails(
    val id: TrainingId,
    val serviceName: String,
    val id1: String?,
    val ids: List<ServiceEntryId>,
    val typeUi: ActivityTrainingType,
    val trainer: UserActivityTrainer?,
    val imageUrl: String,
    val startDate: String,
    val endDate: String,
    val duration: Double,
    val description: String,
    val studentLevel: UserActivityStudentLevel,
    val isOnlyMembersFilterVisible: Boolean,
    val isOnlyWithParentFilterVisible: Boolean,
    val club: UserActivityClub?,
    val roomName: String?,
    val ageRestriction: AgeRestrictionUi,
    val isBookable: Boolean,
    val objectives: List<RelevantWelbeLiaItemUi>,
    val price: Double?,
    val paymentStatus: UserActivityPaymentStatusTypeUi,
    val canCancel: Boolean,
    val onlineRefs: List<OnlineRef>,
    val conditionsCancel: String,
)
