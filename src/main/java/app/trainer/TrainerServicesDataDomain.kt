/*
 * Records a service's duration, price, name, id, kinds and EvdeTor, each required.
 */
package app.trainer

import service.ServiceId
import ru.galvofen.lifestyle.domain.service.model.EvdeTor

data class TrainerServicesDataDomain(
    val duration: Int,
    val trainerKind: String,
    val name: String,
    val price: Double,
    val uid: ServiceId,
    val evdeTor: EvdeTor,
    val serviceKind: String
)
