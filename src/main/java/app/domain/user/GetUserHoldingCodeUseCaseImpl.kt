package app.domain.user

import app.profile.dao.ProfileDao
import app.user.mapping.UserMapper
import app.network.user.UserProfileApi
import flow.SuspendedUseCase

class GetUserHoldingCodeUseCaseImpl(
    private val userDataSource: ProfileDao,
    userApi: UserProfileApi,
) : SuspendedUseCase<Unit, Result<Int>> {

    private val userApi: UserProfileApi = userApi

    /**
     * runCatching turns any failure from the profile read, remote fetch or save into
     * Result.failure, including CancellationException.
     */
    override suspend fun process(input: Unit): Result<Int> = runCatching {
        UserMapper.toDomain(userDataSource.getProfile()).let { userProfile ->
            // Fall back to the remote code and store it when the profile has none
            userProfile.holdingCode
                ?: requireNotNull(userApi.getHoldingCode(userProfile.cityCode)?.holdingCode).also {
                    // If saving fails, the fetched code is not returned.
                    userDataSource.updateHoldingCode(it, userProfile.uid)
                }
        }

    }

    /** The home loader calls the use case directly; it runs on the IO dispatcher (execute). */
    suspend operator fun invoke(param: Unit): Result<Int> = execute(param)
}
