/*
 * Emits the remote favorite clubs as one success result. The use case's delegate must be a
 * ClubRemoteDataSourceImpl, otherwise the cast throws.
 */
package app.club


import app.club.remote.ClubRemoteDataSourceImpl
import app.schedule.week.Club
import kotlinx.coroutines.flow.FlowCollector

class GetFavoriteClubsExecution(
    private val getClubsUseCaseImplV1: GetFavoriteClubsUseCase
) {
    suspend operator fun invoke(flowCollector: FlowCollector<Result<List<Club>>>) {
        val clubs: List<Club> = (getClubsUseCaseImplV1.delegate as ClubRemoteDataSourceImpl).getFavoriteClubs()
        flowCollector.emit(Result.success(clubs))
    }
}
