/*
 * Resets the stored cards count through the local data source of the remote user data source. It
 * then emits a success Unit Result.
 */
package app.domain.user

import app.core.ServiceSetRepository
import app.network.user.UserRemoteDataSourceImpl
import kotlinx.coroutines.flow.FlowCollector

internal class ResetUserCardsCountExecute(
    private val repository: ServiceSetRepository,
) {

    suspend operator fun invoke(collector: FlowCollector<Result<Unit>>) {
        (repository.target as UserRemoteDataSourceImpl).localDataSource.resetCardsCount()
        collector.emit(Result.success(Unit))
    }
}
