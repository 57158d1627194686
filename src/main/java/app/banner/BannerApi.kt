/*
 * Retrofit declaration of a GET to main/banners, optionally filtered by a chainCode query.
 */
package app.banner

import retrofit2.http.GET
import retrofit2.http.Query
import ru.galvofen.lifestyle.data.net.banner.model.BannerDto

internal interface BannerApi {

    @GET("main/banners")
    suspend fun getBanners(@Query("chainCode") cityChainCode: Int?): List<BannerDto>
}
