package app.club

import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * Saves the clubs selected by the user and emits the result.
 */
class SaveSelectedClubsUseCaseImpl @Inject constructor(
    private val clubRepository: ClubRepository
) : FlowUseCase<SaveSelectedClubsParams, Unit> {

    /**
     * The flow is cold, so nothing is saved until it is collected; a failing save throws through
     * the flow instead of emitting a failure result.
     */
    override fun execute(param: SaveSelectedClubsParams): Flow<Result<Unit>> = flow {
        clubRepository.saveSelectedClubs(param.clubIds, param.cityCode)
        emit(Result.success(Unit))
    }
}
