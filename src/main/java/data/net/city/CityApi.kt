/*
 * Retrofit interface whose one suspending GET on auth/info returns city data.
 */
package data.net.city

import retrofit2.http.GET
import ru.galvofen.lifestyle.data.net.city.model.CityDataResponse

interface CityApi {

    @GET("auth/info")
    suspend fun getCityData(): CityDataResponse
}
