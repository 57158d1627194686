package app.club

import app.schedule.week.Club
import datasource.ClubDataSource
import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The clubs of a city of the given types, read from the club data source when collected. */
class GetClubsUseCase(val source: ClubDataSource) : FlowUseCase<GetClubsParams, List<Club>> {
    override fun buildFlow(input: GetClubsParams): Flow<Result<List<Club>>> =
        flow { GetClubsExecution(this@GetClubsUseCase, input)(this) }
}
