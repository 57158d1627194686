/*
 * Collecting the flow casts the source to ClubRemoteDataSourceImpl, calls likeGym on its API and
 * emits success. Nothing is sent until the flow is collected. invokeFlow forwards to FlowUseCase's
 * invoke.
 */
package app.club

import app.club.remote.ClubRemoteDataSourceImpl
import app.schedule.week.ClubIdRequest
import datasource.ClubDataSource
import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Marks a club as the user's favourite (POST gyms/{uid}/liked). */
class AddClubToFavoritesUseCase(val source: ClubDataSource) : FlowUseCase<ClubIdRequest, Unit> {
    override fun buildFlow(input: ClubIdRequest): Flow<Result<Unit>> = flow {
        (source as ClubRemoteDataSourceImpl).api.likeGym(input.clubId)
        emit(Result.success(Unit))
    }

    fun invokeFlow(input: ClubIdRequest): Flow<Result<Unit>> = invoke(input)
}
