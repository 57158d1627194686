/*
 * Pairs a status type with an optional message and phone, either of which may be null.
 */
package app.maintenance.status

import ru.galvofen.lifestyle.features.maintenance.impl.domain.model.SystemStatusType

data class SystemStatus(
    val status: SystemStatusType,
    val message: String?,
    val phone: String?
)
