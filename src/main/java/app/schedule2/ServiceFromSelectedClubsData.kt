package app.schedule2

import app.service.ServiceUid

/**
 * Mirrors Service field for field but is a separate type, so they don't interchange.
 */
data class ServiceFromSelectedClubsData(
    val uid: ServiceUid,
    val name: String,
)
