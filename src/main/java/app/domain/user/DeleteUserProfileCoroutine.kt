/*
 * Deletes the profile through the remote API. Only once that call returns is a single success
 * result emitted to the collector.
 */
package app.domain.user

import app.club.DispatchHandler
import app.network.user.UserRemoteDataSourceImpl
import kotlinx.coroutines.flow.FlowCollector

class DeleteUserProfileCoroutine(private val handler: DispatchHandler) {
    suspend operator fun invoke(
        collector: FlowCollector< Result<Unit>>
    ) = with(handler.source as UserRemoteDataSourceImpl){
        api.deleteProfile()
        collector.emit(Result.success(Unit))
    }

}
