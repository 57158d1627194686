/*
 * Club, direction type and optional trainer filters for getServiceSetDirections.
 */
package serviceset2

import app.club.ClubId
import app.trainer.TrainerId

data class GetZalbeDorDirectionsParams(
    val clubId: ClubId,
    val directionType: String,
    val trainerId: TrainerId?,
)
