package maintenancerepository

import app.maintenance.status.SystemStatus

/**
 * The backend's system status (whether technical works are on).
 */
interface MaintenanceRepository {
    suspend fun getSystemStatus(): Result<SystemStatus>
}
