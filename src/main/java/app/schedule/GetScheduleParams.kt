package app.schedule

import app.schedule.week.ClubIdRequest
import app.schedule2.TrainerUid
import service.ServiceId

/**
 * Фильтр запроса расписания.
 *
 * @param chainCode код сети
 * @param clubIds список клубов
 * @param trainerUids фильтр по тренерам
 * @param serviceUids фильтр по услугам
 */
data class GetScheduleParams(
    val chainCode: Int?,
    val clubIds: List<ClubIdRequest>,
    val trainerUids: List<TrainerUid>,
    val serviceUids: List<ServiceId>,
)
