/*
 * Holds one ServiceId and name, the element type of ServicesFromSelectedClubsData.
 */
package app.schedule2

import service.ServiceId

data class ServiceFromSelectedClubsData(
    val uid: ServiceId,
    val name: String,
)
