/*
 * Holds one activity of the user as an immutable value, with its training, dates, payment, place,
 * club and services. It also fixes a primary service id when it is created.
 */
package useractivity3

import ru.galvofen.lifestyle.domain.useractivity.model.ActivityPaymentStatus
import ru.galvofen.lifestyle.domain.useractivity.model.ActivityTrainingType
import service.ServiceEntryId
import app.schedule2.TrainingId

data class ClubUserActivity(
  val trainingId: TrainingId,
  val trainingType: ActivityTrainingType,
  val trainer: ActivityTrainer?,
  val name: String,
  val startDate: String,
  val endDate: String,
  val canCancel: Boolean,
  val photo: String,
  val paymentStatus: ActivityPaymentStatus,
  val place: ActivityPlace?,
  val club: ActivityClub?,
  val services: List<ActivityService>,
  val serviceEntryId: ServiceEntryId?,
  val objectives: List<UserActivityObjective>,
  val canRepeatEnroll: Boolean,
  val conditionsCancel: String
) {
  /**
   * Computed once at construction from the first service only; it is null when services is empty
   * or that service's uid is null.
   */
  val primaryServiceId: String? = services.firstOrNull()?.uid?.value
}
