/*
 * Filters for getZalbeDorForPurchase; the nullable trainerId is forwarded unchanged.
 */
package serviceset2

import app.club.ClubId
import app.trainer.TrainerId

data class GetServiceSetForPurchaseParams(
    val clubId: ClubId,
    val serviceSetType: String,
    val serviceSetDirectionName: String,
    val trainerId: TrainerId?
)
