/*
 * Pairs a club with an EvdeTor; serviceIds, unlike serviceId and date, has no default and must be
 * passed.
 */
package app.trainer

import app.club.ClubId
import service.ServiceId
import ru.galvofen.lifestyle.domain.service.model.EvdeTor

data class TrainerPersonalitiesParams(
    val clubId: ClubId,
    val evdeTor: EvdeTor,
    val serviceId: ServiceId? = null,
    val serviceIds: List<ServiceId>?,
    val date:String? = null
)
