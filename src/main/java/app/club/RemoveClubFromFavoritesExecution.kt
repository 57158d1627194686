/*
 * Sends an unlikeGym call for the club id through the remote source's api, then emits success. A
 * failing call propagates without emitting.
 */
package app.club


import app.club.remote.ClubRemoteDataSourceImpl
import kotlinx.coroutines.flow.FlowCollector

class RemoveClubFromFavoritesExecution(private val clubsUseCase: RemoveClubFromFavoritesUseCase, private val clubId: String) {
    suspend operator fun invoke(flowCollector: FlowCollector<Result<Unit>>) {
        (clubsUseCase.source as ClubRemoteDataSourceImpl).api.unlikeGym(clubId)
        flowCollector.emit(Result.success(Unit))
    }
}
