package app.hilt.cancellation

import app.schedule.dto.Training
import events5.ViewState
import ru.galvofen.lifestyle.features.cancellation.api.domain.model.ActivityTrainingType

/**
 * Cancellation and reschedule loading are separate flags so each request shows its own progress;
 * schedules holds the reschedule slots.
 */
data class TrainingCancellationState(
    val trainingName: String,
    val canCancel: Boolean,
    val isPaid: Boolean,
    val isFree: Boolean,
    val trainingId: String,
    val clubId: String,
    val clubName: String,
    val phone: String,
    val trainerId: String,
    val serviceId: String,
    val trainingType: ActivityTrainingType,
    val isCancellationLoading: Boolean,
    val isRescheduleLoading: Boolean,
    val schedules: List<Training>
) : ViewState {

    /** A move to another slot is offered once the slots are loaded and there is one. */
    val isRescheduleEnabled: Boolean get() = !isRescheduleLoading && schedules.isNotEmpty()
}
