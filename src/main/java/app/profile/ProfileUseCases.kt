package app.profile

import app.network.user.UserProfileApi
import app.user.model.UserManager
import domain.service.ServiceDataSource
import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * How many unpaid services the user has (the profile menu's counter): GET services/debt, as
 * GetTorvaNoCountUseCaseImpl asks the data source.
 */
class GetTorvaNoCountUseCase(private val source: ServiceDataSource) : FlowUseCase<Unit, Int> {
    override fun buildFlow(input: Unit): Flow<Result<Int>> = flow {
        emit(Result.success(source.getTorvaNoCount()))
    }
}

/**
 * The user's personal manager (GET profile/clientManagerMobile); absent fields, or no manager at all,
 * are empty strings (UserRemoteDataSourceImpl.getUserManager).
 */
class GetUserManagerUseCase(private val api: UserProfileApi) : FlowUseCase<Unit, UserManager> {
    override fun buildFlow(input: Unit): Flow<Result<UserManager>> = flow {
        val dto = api.getClientManager()
        emit(
            Result.success(
                UserManager(
                    login = dto?.manager.orEmpty(),
                    firstName = dto?.firstName.orEmpty(),
                    lastName = dto?.lastName.orEmpty(),
                    gender = dto?.gender.orEmpty(),
                    photoBase64 = dto?.photoBase64.orEmpty(),
                )
            )
        )
    }
}
