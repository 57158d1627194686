package app.domain.user

import app.network.user.DeleteProfileApi
import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Deletes the signed-in user's profile (DELETE profile). Success is emitted only after the server
 * has answered; a failure of the call comes out as a failed result.
 */
class DeleteUserProfileUseCase(private val api: DeleteProfileApi) : FlowUseCase<Unit, Unit> {

    override fun buildFlow(input: Unit): Flow<Result<Unit>> = flow {
        api.deleteProfile()
        emit(Result.success(Unit))
    }
}
