package linkedaccount.data.remote

import accountsapi.LinkedAccountsApi
import app.user.model.UserId
import linkedaccount.LinkedAccount

/**
 * The accounts linked to the signed-in user, as GET profile/linked-accounts sends them; a missing
 * name is empty and a missing balance 0.
 */
class LinkedAccountsRemoteDataSource(private val api: LinkedAccountsApi) {

    suspend fun getLinkedAccounts(): List<LinkedAccount> =
        api.getLinkedAccounts().linkedAccounts.map { dto ->
            LinkedAccount(
                uid = UserId(dto.uid.orEmpty()),
                firstName = dto.firstName.orEmpty(),
                lastName = dto.lastName.orEmpty(),
                patronymic = dto.secondName,
                balance = dto.balance ?: 0.0,
                relateType = dto.relateType.orEmpty(),
            )
        }
}
