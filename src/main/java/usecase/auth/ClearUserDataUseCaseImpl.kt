package usecase.auth

import app.account.data.AccountRepository
import app.auth.AuthDataSource
import app.core.ProviderHub
import app.core.ServiceAdapter
import app.core.SessionStore
import app.core.SplashScreenHelper
import app.routing.NavigationRouter
import flow.SuspendedUseCase
import domain.notification.NotificationRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.galvofen.lifestyle.domain.session.model.LoginType
import ru.galvofen.lifestyle.domain.session.model.SessionType
import session.model.Session

/**
 * Clears stores for the active profile and returns a logged-out guest Session.
 */
class ClearUserDataUseCaseImpl(
    private val sessionStore: SessionStore,
    private val authStorage: AccountRepository,
    private val refreshStorage: AccountRepository,
    private val notificationRegistry: domain.notification.NotificationRegistry,
    private val remoteSession: ServiceAdapter,
    private val billingCache: SplashScreenHelper,
    private val userLocalStore: ProviderHub,
    private val localDataSource: AuthDataSource,
    private val cleanupSteps: List<@JvmSuppressWildcards ClearSessionUseCase>,
    private val analyticsSender: NavigationRouter
) : SuspendedUseCase<Unit, Session> {
    override suspend fun execute(params: Unit): Session {
        // Read before authStorage.clearAll, so the cleanup steps still get the profile.
        val userData = authStorage.getActiveProfile()

        // Sent before clearing, while the user id is still available.
        analyticsSender.navigate(
            screenName = "UserIdReset",
            params = arrayOf(Pair("user_id", userData.uid))
        )

        analyticsSender.popBackStack()

        localDataSource.loadUserPrefs()
        remoteSession.delegate.clear()
        // Only this cleanup is moved to the IO dispatcher.
        withContext(Dispatchers.IO) {
            userLocalStore.clearObjectives()
        }

        notificationRegistry.getDao().clear()
        billingCache.getTarget().clear()

        // Steps run one after another in list order; a throwing step stops the rest.
        cleanupSteps.forEach { it.process(userData) }

        authStorage.clearAll()
        refreshStorage.getTarget().clear()

        sessionStore.clearSession()

        return Session(
            isLogged = false,
            userType = SessionType.GUEST,
            loginType = LoginType.ANONYMOUS,
            firstName = "",
            lastName = "",
            userId = null
        )
    }
}
