/*
 * Retrofit service whose suspend call posts a PushActionDto as the request body and returns a
 * Result.
 */
package push.event

import com.elvevan.android.push_lite.repo.push.arch.Result
import com.elvevan.android.push_x.notification.action.call.PushActionDto
import retrofit2.http.Body
import retrofit2.http.POST

interface PushActionApi {

    @POST("service/messages/pushAction")
    suspend fun pushAction(@Body pushActionDto: PushActionDto): Result<Unit>

}
