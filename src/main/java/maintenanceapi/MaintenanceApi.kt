package maintenanceapi

import retrofit2.http.GET
import ru.galvofen.lifestyle.features.maintenance.impl.data.model.SystemStatusDto

interface MaintenanceApi {
    /**
     * The backend's status: whether maintenance is on. Relative to the Retrofit base URL.
     */
    @GET("system/status")
    suspend fun getSystemStatus(): SystemStatusDto
}
