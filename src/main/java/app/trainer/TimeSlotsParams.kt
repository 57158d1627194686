/*
 * Requires a club id; trainer id and service id may be null.
 */
package app.trainer

import app.club.ClubId
import service.ServiceId

data class TimeSlotsParams(
    val clubId: ClubId,
    val trainerId: TrainerId?,
    val serviceId: ServiceId?
)
