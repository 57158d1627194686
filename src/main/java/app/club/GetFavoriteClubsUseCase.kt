/*
 * Each collection runs a new GetFavoriteClubsExecution that emits into the collecting flow. The
 * Unit input is not read.
 */
package app.club

import app.schedule.week.Club
import datasource.ClubDataSource
import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The user's favourite clubs. */
class GetFavoriteClubsUseCase(val delegate: ClubDataSource) : FlowUseCase<Unit, List<Club>> {
    override fun buildFlow(input: Unit): Flow<Result<List<Club>>> =
        flow { GetFavoriteClubsExecution(this@GetFavoriteClubsUseCase)(this) }
}
