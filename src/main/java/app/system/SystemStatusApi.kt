/*
 * Retrofit API that reads the system status from GET system/status.
 */
package app.system

import retrofit2.http.GET
import ru.galvofen.lifestyle.features.maintenance.impl.data.model.SystemStatusDto

interface SystemStatusApi {
    @GET("system/status")
    suspend fun getSystemStatus(): SystemStatusDto
}
