package accountsapi

import retrofit2.http.GET
import ru.galvofen.lifestyle.data.net.linkedaccount.model.LinkedAccountsResponse

interface LinkedAccountsApi {
    /**
     * The accounts linked to the signed-in user (family members and the like).
     */
    @GET("profile/linked-accounts")
    suspend fun getLinkedAccounts(): LinkedAccountsResponse
}
