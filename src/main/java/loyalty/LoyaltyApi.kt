/*
 * Retrofit endpoint that fetches the profile rating as loyalty data items.
 */
package loyalty

import retrofit2.http.GET
import ru.galvofen.lifestyle.data.net.loyalty.model.LoyaltyDataDto

interface LoyaltyApi {

    @GET("profile/rating")
    suspend fun getRating(): List<LoyaltyDataDto>
}
