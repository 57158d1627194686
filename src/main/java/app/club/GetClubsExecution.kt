/*
 * Emits the clubs for the params' city code and club types as one success result. The use case's
 * source must be a ClubRemoteDataSourceImpl, and a getClubs failure propagates instead of emitting
 * a failure.
 */
package app.club


import app.club.remote.ClubRemoteDataSourceImpl
import app.schedule.week.Club
import kotlinx.coroutines.flow.FlowCollector

class GetClubsExecution(
    private val getClubsUseCaseImpl: GetClubsUseCase,
    private val getClubsParams: GetClubsParams
) {

    suspend operator fun invoke(flowCollector: FlowCollector<Result<List<Club>>>) {
        val remoteDataSource = this.getClubsUseCaseImpl.source as ClubRemoteDataSourceImpl
        val clubs: List<Club> = remoteDataSource.getClubs(
            this.getClubsParams.cityCode,
            this.getClubsParams.clubTypes
        )
        flowCollector.emit(Result.success(clubs))
    }
}
