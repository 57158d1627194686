package statusmappers

import app.maintenance.status.SystemStatus
import ru.galvofen.lifestyle.features.maintenance.impl.data.model.SystemStatusDto
import ru.galvofen.lifestyle.features.maintenance.impl.domain.model.SystemStatusType

/**
 * A missing or unknown status throws, so the repository's result is a failure.
 */
fun SystemStatusDto.toSystemStatus(): SystemStatus = SystemStatus(
    status = SystemStatusType.valueOf(requireNotNull(status) { "status is missing" }.uppercase()),
    message = message,
    phone = phone
)
