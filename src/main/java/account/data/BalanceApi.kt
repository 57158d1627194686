package account.data

import retrofit2.http.GET
import ru.galvofen.lifestyle.data.net.user.model.UserBalanceDto

/**
 * The account top-up screen's read of the user's balance (the same call as the profile API's).
 */
interface BalanceApi {

    @GET("profile/balance")
    suspend fun getBalance(): UserBalanceDto?
}
