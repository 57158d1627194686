package app.phone

import app.core.SessionStore
import app.core.SplashScreenHelper
import app.phone2.PhoneDataSourceImpl
import app.phone.model.ConfirmPhoneRequest
import app.routing.NavigationRouter
import app.user.model.UserData
import app.user.model.UserProfile
import flow.FlowUseCase
import flow.SuspendedUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.galvofen.lifestyle.domain.session.model.LoginType

/**
 * UseCase подтверждения номера телефона по OTP.
 */
class ConfirmPhoneUseCase(
    private val repository: PhoneDataSourceImpl,
    private val deviceStorage: SplashScreenHelper,
    private val sessionStore: SessionStore,
    private val flows: List<@JvmSuppressWildcards SuspendedUseCase<UserProfile>>,
    private val analyticsSender: NavigationRouter,
) : FlowUseCase<ConfirmPhoneParams, UserData> {

    /**
     * Emits exactly one item. An exception from confirm propagates through the flow instead of
     * becoming a failed Result.
     */
    override fun buildFlow(param: ConfirmPhoneParams): Flow<Result<UserData>> =
        flow {
            emit(confirm(param))
        }

    private suspend fun confirm(param: ConfirmPhoneParams): Result<UserData> {
        // With no stored device, an empty token is sent.
        val deviceToken =
            deviceStorage.deviceDao.getDevice()?.deviceId.orEmpty()

        val userData = repository.confirmPhone(
            ConfirmPhoneRequest(
                deviceToken = deviceToken,
                confirmationCode = param.otpCode,
            ),
        )

        // The session is saved before the flows run, so they run after the new tokens are stored.
        val sessionState = sessionStore.getSession().copy(
            loginType = LoginType.BY_PHONE,
            accessToken = userData.token.access,
            refreshToken = userData.token.refresh,
            userId = userData.userProfile.uid,
        )
        sessionStore.saveSession(sessionState)

        // Only this copy carries the city. The returned userData keeps the profile from the
        // repository.
        val user = userData.userProfile.copy(cityCode = param.cityCode)

        analyticsSender.navigateSuspending(
            path = user.uid,
            attributes = arrayOf(
                "phone_number" to user.phone,
                "user_id" to user.uid,
            ),
        )

        // Flows run in list order. If one throws, the rest are skipped and nothing is returned.
        flows.forEach { it.process(user) }

        return Result.success(userData)
    }
}
