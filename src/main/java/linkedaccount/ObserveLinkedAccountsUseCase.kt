/*
 * Each collection calls the linked accounts API once and maps every DTO, using empty strings and a
 * zero balance for missing fields. It emits one Result, and an exception from the call or the
 * mapping is emitted as Result.failure.
 */
package linkedaccount

import accountsapi.LinkedAccountsApi
import app.user.model.UserId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * The accounts linked to the signed-in user, loaded once per collection; a failure comes as
 * Result.failure.
 */
class ObserveLinkedAccountsUseCase(
    private val api: LinkedAccountsApi
) {
    operator fun invoke(params: Unit): Flow<Result<List<LinkedAccount>>> = flow {
        // secondName is passed through as is and may stay null, unlike the other text fields.
        val accounts = api.getLinkedAccounts().linkedAccounts.map { dto ->
            LinkedAccount(
                UserId(dto.uid ?: ""),
                dto.firstName ?: "",
                dto.lastName ?: "",
                dto.secondName,
                dto.balance ?: 0.0,
                dto.relateType ?: ""
            )
        }
        emit(Result.success(accounts))
    }.catch { emit(Result.failure(it)) }
}
