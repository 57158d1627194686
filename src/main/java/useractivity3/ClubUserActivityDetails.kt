/*
 * Holds the detailed view of one activity and derives three values from its first service card:
 * the service id, the entry ids and whether the activity can be booked. All three are fixed when
 * the object is created.
 */
package useractivity3

import ru.galvofen.lifestyle.domain.useractivity.model.ActivityTrainingType
import ru.galvofen.lifestyle.domain.useractivity.model.UserActivityPaymentStatus
import service.ServiceEntryId
import app.schedule2.TrainingId

data class ClubUserActivityDetails(
  val trainingsId: TrainingId,
  val services: List<UserActivityDetailsServiceCard>,
  val startDate: String,
  val endDate: String,
  val club: UserActivityClub?,
  val room: UserActivityRoom?,
  val trainer: UserActivityTrainer?,
  val additionalParameters: UserActivityAdditionalParameters?,
  val trainingType: ActivityTrainingType,
  val duration: Double,
  val canCancel: Boolean,
  val externalRefs: List<ExternalRefData>,
  val urlZoom: String,
  val objectives: List<UserActivityDetailsObjective>,
  val price: Double?,
  val paymentStatus: UserActivityPaymentStatus,
  val onlineRefs: List<OnlineRef>,
  val conditionsCancel: String
) {
  val firstServiceId: String? = services.firstOrNull()?.uid

  /**
   * Empty when there is no service card or its service or entries are null; entries of later cards
   * are ignored.
   */
  val serviceEntryIds: List<ServiceEntryId> = services.firstOrNull()
      ?.service
      ?.entries
      ?.map { entry -> ServiceEntryId(entry.uid) } ?: emptyList()

  /**
   * Needs a club and a first service id, plus either a trainer with at least one entry id or the
   * GROUP type. For example, a GROUP activity with a club and a service but no trainer is
   * bookable.
   */
  val isBookable: Boolean = club != null && firstServiceId != null && (
      (trainer != null && serviceEntryIds.isNotEmpty()) ||
        trainingType == ActivityTrainingType.GROUP
      )
}
