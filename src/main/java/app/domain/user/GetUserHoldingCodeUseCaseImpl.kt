package app.domain.user

import app.account.data.AccountRepository
import app.network.user.UserRemoteDataSourceImpl
import flow.SuspendedUseCase

internal class GetUserHoldingCodeUseCaseImpl(
    private val userDataSource: AccountRepository,
    userApi: UserRemoteDataSourceImpl,
) : SuspendedUseCase<Unit, Int> {

    private val userApi: UserRepository = userApi

    /**
     * runCatching turns any failure from the profile read, remote fetch or save into
     * Result.failure, including CancellationException.
     */
    override suspend fun execute(param: Unit): Result<Int> = runCatching {
        userDataSource.getActiveProfile().let { userProfile ->
            // Fall back to the remote code and store it when the profile has none
            userProfile.holdingCode
                ?: userApi.getUserHoldingCode(userProfile.cityCode).also {
                    // If saving fails, the fetched code is not returned.
                    userDataSource.saveEntry(it, userProfile.uid)
                }
        }

    }
}
