/*
 * Declares Retrofit endpoints on the one "auth/confirmMail" path: a bodiless GET and a POST that
 * sends EmailRequestBody as its body. Both suspend and decode an EmailResponseDto.
 */
package emailconfirmation.api2

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.galvofen.lifestyle.features.emailconfirmation.impl.data.model.EmailRequestBody
import ru.galvofen.lifestyle.features.emailconfirmation.impl.data.model.EmailResponseDto

interface EmailConfirmationApi {

    @GET("auth/confirmMail")
    suspend fun getConfirmMail() : EmailResponseDto

    @POST("auth/confirmMail")
    suspend fun postConfirmMail(
        @Body body: EmailRequestBody
    ) : EmailResponseDto

}
