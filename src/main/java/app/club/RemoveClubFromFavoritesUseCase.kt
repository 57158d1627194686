/*
 * Each collection runs a new RemoveClubFromFavoritesExecution for the request's club id, which
 * emits into the collector. invokeFlow is FlowUseCase's invoke under another name.
 */
package app.club

import app.schedule.week.ClubIdRequest
import datasource.ClubDataSource
import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Takes a club off the user's favourites (POST gyms/{uid}/unliked). */
class RemoveClubFromFavoritesUseCase(val source: ClubDataSource) : FlowUseCase<ClubIdRequest, Unit> {
    override fun buildFlow(input: ClubIdRequest): Flow<Result<Unit>> =
        flow { RemoveClubFromFavoritesExecution(this@RemoveClubFromFavoritesUseCase, input.clubId)(this) }

    fun invokeFlow(input: ClubIdRequest): Flow<Result<Unit>> = invoke(input)
}
