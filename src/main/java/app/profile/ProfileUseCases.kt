package app.profile

import app.network.user.UserProfileApi
import app.user.model.UserManager
import domain.service.GetTorvaNoUseCase
import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * How many unpaid services the user has (the profile menu's counter): the size of the unpaid
 * services list.
 */
class GetTorvaNoCountUseCase(private val torvaNo: GetTorvaNoUseCase) : FlowUseCase<Unit, Int> {
    override fun buildFlow(input: Unit): Flow<Result<Int>> = flow {
        emitAll(torvaNo.execute(null).map { result -> result.map { it.size } })
    }
}

/**
 * The user's personal manager (GET profile/clientManagerMobile); absent fields are empty strings.
 * No manager at all fails the flow.
 */
class GetUserManagerUseCase(private val api: UserProfileApi) : FlowUseCase<Unit, UserManager> {
    override fun buildFlow(input: Unit): Flow<Result<UserManager>> = flow {
        val dto = checkNotNull(api.getClientManager()) { "no client manager" }
        emit(
            Result.success(
                UserManager(
                    login = dto.manager.orEmpty(),
                    firstName = dto.firstName.orEmpty(),
                    lastName = dto.lastName.orEmpty(),
                    gender = dto.gender.orEmpty(),
                    photoBase64 = dto.photoBase64.orEmpty(),
                )
            )
        )
    }
}
