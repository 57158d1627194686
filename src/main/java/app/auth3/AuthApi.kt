/*
 * Retrofit endpoints that post the login and logout payloads as request bodies; each suspends and
 * returns a Result, which AuthController checks for Success or Fail.
 */
package app.auth3

import com.elvevan.android.push_lite.repo.push.arch.Result
import com.elvevan.android.push_x.auth.dto.LoginDto
import com.elvevan.android.push_x.auth.dto.LogoutDto
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {

    @POST("device/registration")
    suspend fun postRegistration(@Body loginDto: LoginDto): Result<Unit>

    @POST("device/logout")
    suspend fun postLogout(@Body logoutDto: LogoutDto): Result<Unit>

}
