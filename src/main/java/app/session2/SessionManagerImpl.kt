package app.session2

import app.session.SessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import session.SessionManager
import user.source.UserDataSource
import usecase.auth.ClearUserDataUseCaseImpl

/**
 * Session reads and token updates go through the stored session (tokenStorage); logging out
 * (saveSettings) runs the logout clean-up, which clears it with the rest of the user's data.
 */
class SessionManagerImpl(
    private val tokenStorage: SessionStore,
    private val userRepository: ClearUserDataUseCaseImpl,
) : UserDataSource, SessionManager {

    override suspend fun saveSettings() {
        userRepository.execute(Unit)
    }

    override suspend fun isLogged(): Boolean {
        // Each getter reads the stored session again. Nothing is cached between calls.
        val session = withContext(Dispatchers.IO) { tokenStorage.getSession() }
        return session?.isLogged == true
    }

    override suspend fun isAccessGranted(): Boolean = checkAccessGranted()

    override suspend fun changePassword(accessToken: String, refreshToken: String) {
        withContext(Dispatchers.IO) {
            tokenStorage.getSession()?.let {
                tokenStorage.saveSession(it.copy(accessToken = accessToken, refreshToken = refreshToken))
            }
        }
    }

    override suspend fun getRefreshToken(): String {
        val session = withContext(Dispatchers.IO) { tokenStorage.getSession() }
        return session?.refreshToken.orEmpty()
    }

    override suspend fun getAccessToken(): String {
        val session = withContext(Dispatchers.IO) { tokenStorage.getSession() }
        return session?.accessToken.orEmpty()
    }
}
