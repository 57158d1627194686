package app.club

import app.schedule.week.ClubIdRequest
import datasource.ClubDataSource
import domain.ClubDetails
import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** One club's details (GET gyms/{uid}), read from the club data source when collected. */
class GetClubDetailsUseCase(val source: ClubDataSource) : FlowUseCase<ClubIdRequest, ClubDetails> {
    override fun buildFlow(input: ClubIdRequest): Flow<Result<ClubDetails>> =
        flow { emit(Result.success(source.getClubDetails(input.clubId))) }
}
