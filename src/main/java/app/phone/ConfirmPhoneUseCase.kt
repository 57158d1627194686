/*
 * Confirms a phone number with a one-time code and signs the user in. buildFlow emits the single
 * result of confirm. confirm loads the stored device token and sends it with the code to the
 * repository. It then stores the returned tokens and user id in the session, reports the phone and
 * uid through the router, and passes the profile to each injected flow. The session is saved
 * before any flow runs.
 */
package app.phone

import app.device.DeviceDao
import app.session.SessionEntity
import app.session.SessionStore
import app.phone2.PhoneDataSourceImpl
import app.routing.NavigationRouter
import app.user.model.UserData
import app.user.model.UserProfile
import flow.FlowUseCase
import flow.SuspendedUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.galvofen.lifestyle.domain.session.model.LoginType
import ru.galvofen.lifestyle.domain.session.model.SessionType

/**
 * UseCase подтверждения номера телефона по OTP.
 */
class ConfirmPhoneUseCase(
    private val repository: PhoneDataSourceImpl,
    private val deviceStorage: DeviceDao,
    private val sessionStore: SessionStore,
    private val flows: List<@JvmSuppressWildcards SuspendedUseCase<UserProfile, *>>,
    private val analyticsSender: NavigationRouter,
) : FlowUseCase<ConfirmPhoneParams, UserData> {

    /**
     * The flow is cold, so nothing is sent until it is collected, and each collection runs confirm
     * again. Exceptions from confirm are not turned into Result.failure here; they reach the
     * collector.
     */
    override fun buildFlow(param: ConfirmPhoneParams): Flow<Result<UserData>> =
        flow {
            emit(confirm(param))
        }

    private suspend fun confirm(param: ConfirmPhoneParams): Result<UserData> {
        val deviceToken =
            deviceStorage.load().token

        // The OTP code goes to the repository as the password field.
        val userData = repository.confirmPhone(
            PhoneConfirmParams(
                password = param.otpCode,
                deviceToken = deviceToken,
            ),
        )

        // The session is saved before the flows run, so they run after the new tokens are stored.
        // No stored row (a new install) starts from a not-logged user session; signing in logs it in.
        val sessionState = (sessionStore.getSession()
            ?: SessionEntity(null, false, SessionType.USER, LoginType.ANONYMOUS, "", "", null)).copy(
            isLogged = true,
            loginType = LoginType.BY_PHONE,
            accessToken = userData.token.access,
            refreshToken = userData.token.refresh,
            userId = userData.userProfile.uid,
        )
        sessionStore.saveSession(sessionState)

        // Only the profile given to the router and the flows carries the requested city code; the
        // returned Result keeps the repository's userData unchanged.
        val user = userData.userProfile.copy(cityCode = param.cityCode)

        analyticsSender.navigateSuspending(
            user.uid,
            "phone_number" to user.phone,
            "user_id" to user.uid,
        )

        // Flows run one after another in list order; if one throws, the rest are skipped and no
        // success is emitted.
        flows.forEach { it.process(user) }

        return Result.success(userData)
    }
}
