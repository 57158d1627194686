package app.phone2

import retrofit2.http.Body
import retrofit2.http.POST
import ru.galvofen.lifestyle.data.net.phone.model.PhoneConfirmRequestBody
import ru.galvofen.lifestyle.data.net.phone.model.PhoneRequestBody
import ru.galvofen.lifestyle.data.net.phone.model.PhoneResponse
import ru.galvofen.lifestyle.data.net.user.model.UserProfileResponse

/**
 * Retrofit API для OTP-авторизации.
 *
 * sendPhone: POST /auth -> PhoneRequestBody -> PhoneResponse
 * confirmPhone: POST /auth/confirm -> PhoneConfirmRequestBody -> UserProfileResponse
 */
interface AuthApi {

    /**
     * Relative path, resolved against the Retrofit base URL. As suspend functions, non-2xx
     * responses throw instead of returning a body.
     */
    @POST("auth")
    suspend fun sendPhone(@Body body: PhoneRequestBody): PhoneResponse

    @POST("auth/confirm")
    suspend fun confirmPhone(@Body body: PhoneConfirmRequestBody): UserProfileResponse
}
