/*
 * Pairs a ServiceId with a name, and equality compares both fields.
 */
package app.schedule2

import service.ServiceId

data class Service(
    val uid: ServiceId,
    val name: String,
)
