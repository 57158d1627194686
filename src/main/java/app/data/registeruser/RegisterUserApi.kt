package app.data.registeruser

import ru.galvofen.lifestyle.data.net.registeruser.model.RegisterUserRequestBody
import ru.galvofen.lifestyle.data.net.registeruser.model.RegisterUserResponse

interface RegisterUserApi
{
    // The "profile" path; the response's result string drives the outcome mapping.
    @gb.p_2("profile")
    suspend fun registerUser(@gb.a_2 userParams: RegisterUserRequestBody): RegisterUserResponse
}
