package app.club

import app.core.ProviderHub
import app.club.remote.ClubRemoteDataSourceImpl
import kotlinx.coroutines.flow.FlowCollector

class RemoveClubFromFavoritesExecution(private val clubsUseCase: ProviderHub, private val clubId: String) {
    suspend operator fun invoke(flowCollector: FlowCollector<Result<Unit>>) {
        (clubsUseCase.source as ClubRemoteDataSourceImpl).api.removeFromFavorites(clubId)
        // Success is emitted only after removeFromFavorites returns; its exceptions propagate
        // uncaught.
        flowCollector.emit(Result.success(Unit))
    }
}
