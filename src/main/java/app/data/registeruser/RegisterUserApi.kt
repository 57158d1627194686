/*
 * Retrofit interface that sends the registration body as an HTTP PUT to the relative path
 * "profile".
 */
package app.data.registeruser

import ru.galvofen.lifestyle.data.net.registeruser.model.RegisterUserRequestBody
import ru.galvofen.lifestyle.data.net.registeruser.model.RegisterUserResponse

interface RegisterUserApi
{
    @retrofit2.http.PUT("profile")
    suspend fun registerUser(@retrofit2.http.Body userParams: RegisterUserRequestBody): RegisterUserResponse
}
