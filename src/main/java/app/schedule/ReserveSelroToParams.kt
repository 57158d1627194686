package app.schedule

import app.schedule.week.ClubIdRequest
import app.schedule2.TrainingId

/**
 * Параметры резервации на групповое занятие.
 *
 * @param trainingId идентификатор тренировки
 * @param clubId идентификатор клуба, где проводится ресерв
 */
data class ReserveSelroToParams(
    val trainingId: TrainingId,
    val clubId: ClubIdRequest,
)
