package app.schedule2

import app.service.ServiceUid

/**
 * Equality compares uid and name together, so one uid with different names is unequal.
 */
data class Service(
    val uid: ServiceUid,
    val name: String,
)
