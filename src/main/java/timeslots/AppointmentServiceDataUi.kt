/*
 * Holds a service's id, name, price, duration and EvdeTor value.
 */
package timeslots

import ru.galvofen.lifestyle.domain.service.model.EvdeTor

data class AppointmentServiceDataUi(
    val id: String,
    val name: String,
    val price: Double,
    val duration: Int,
    val evdeTor: EvdeTor
)
