/*
 * Fetches the system status from the API and maps the returned DTO to a SystemStatus, wrapping the
 * outcome in a Result instead of throwing.
 */
package app.maintenance

import app.system.SystemStatusApi
import maintenancerepository.MaintenanceRepository
import app.maintenance.status.SystemStatus
import statusmappers.toSystemStatus

/**
 * Класс, реализующий Интерфейс [MaintenanceRepository]
 */
class MaintenanceRepositoryImpl(private val api: SystemStatusApi) : MaintenanceRepository {
    /**
     * Failures from the API call and from the mapping both become Result.failure, because
     * mapCatching also catches exceptions thrown by toSystemStatus.
     */
    override suspend fun getSystemStatus(): Result<SystemStatus> =
        runCatching { api.getSystemStatus() }
            .mapCatching { dto ->
                dto.toSystemStatus()
            }
}
