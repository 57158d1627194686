package usecase.auth

import app.account.data.AccountDao
import app.auth.AuthDataSource
import app.loyalty.db.LoyaltyDao
import app.profile.dao.ProfileDao
import app.routing.NavigationRouter
import app.session.SessionStore
import app.storage.WelbeLiaDao
import app.user.mapping.UserMapper
import club.data.db.ClubDao
import flow.SuspendedUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import notification.NotificationDao
import ru.galvofen.lifestyle.domain.session.model.LoginType
import ru.galvofen.lifestyle.domain.session.model.SessionType
import session.model.Session

/**
 * Clears stores for the active profile and returns a logged-out guest Session (the logout clean-up
 * that SessionManagerImpl.saveSettings runs). The stores are the app database's tables of the user:
 * profile, linked accounts, notifications, loyalty levels, the user's club and objectives.
 */
class ClearUserDataUseCaseImpl(
    private val sessionStore: SessionStore,
    private val authStorage: ProfileDao,
    private val linkedAccounts: AccountDao,
    private val notifications: NotificationDao,
    private val loyalty: LoyaltyDao,
    private val userClub: ClubDao,
    private val objectives: WelbeLiaDao,
    private val localDataSource: AuthDataSource,
    private val cleanupSteps: List<@JvmSuppressWildcards ClearSessionUseCase>,
    private val analyticsSender: NavigationRouter
) : SuspendedUseCase<Unit, Session> {
    override suspend fun process(input: Unit): Session {
        // Read before authStorage.deleteAll, so the cleanup steps still get the profile.
        val userData = UserMapper.toDomain(authStorage.getProfile())

        // Sent before clearing, while the user id is still available.
        analyticsSender.navigate("UserIdReset", Pair("user_id", userData.uid))

        analyticsSender.popBackStack()

        localDataSource.loadUserPrefs()
        loyalty.deleteAll()
        // Only this cleanup is moved to the IO dispatcher.
        withContext(Dispatchers.IO) {
            objectives.deleteAll()
        }

        notifications.clear()
        userClub.clear()

        // Steps run one after another in list order; a throwing step stops the rest.
        cleanupSteps.forEach { it.process(userData) }

        authStorage.deleteAll()
        linkedAccounts.clear()

        sessionStore.clearSession()

        return Session(
            isLogged = false,
            type = SessionType.GUEST,
            loginType = LoginType.ANONYMOUS,
            accessToken = "",
            refreshToken = "",
            userId = null
        )
    }
}
