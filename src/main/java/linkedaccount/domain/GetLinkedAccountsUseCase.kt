/*
 * Each time its flow is collected, it runs one fetch, writes the result to the local cache first
 * and then emits it exactly once.
 */
package linkedaccount.domain

import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import linkedaccount.data.local.LinkedAccountsLocalDataSource
import linkedaccount.data.remote.LinkedAccountsRemoteDataSource
import linkedaccount.LinkedAccount

class GetLinkedAccountsUseCaseImpl(
    private val remoteDataSource: LinkedAccountsRemoteDataSource,
    private val localDataSource: LinkedAccountsLocalDataSource,
) : FlowUseCase<Unit, List<LinkedAccount>> {

    // Loads the accounts from the server, caches them locally and emits them.
    override fun buildFlow(input: Unit): Flow<Result<List<LinkedAccount>>> = flow {
        // If the remote call or the save throws, the flow ends with that exception and emits
        // nothing. No failure Result is built here.
        val linkedAccounts = remoteDataSource.getLinkedAccounts()
        localDataSource.saveLinkedAccounts(linkedAccounts)
        emit(Result.success(linkedAccounts))
    }
}
