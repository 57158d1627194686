/*
 * Wraps every list the local data source emits in a success Result, so collectors see each local
 * change for as long as that source flow runs.
 */
package linkedaccount.domain

import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import linkedaccount.data.local.LinkedAccountsLocalDataSource
import linkedaccount.LinkedAccount

class ObserveLinkedAccountsUseCaseImpl(
    private val localDataSource: LinkedAccountsLocalDataSource,
) : FlowUseCase<Unit, List<LinkedAccount>> {

    override fun buildFlow(input: Unit): Flow<Result<List<LinkedAccount>>> = flow {
        localDataSource.observeLinkedAccounts().collect { linkedAccounts ->
            emit(Result.success(linkedAccounts))
        }
    }
}
