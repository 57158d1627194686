package app.session2

import app.session.SessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import session.SessionManager
import user.source.UserDataSource

/**
 * Session reads and token updates go through the stored session (tokenStorage); logging out
 * (saveSettings) clears it.
 */
class SessionManagerImpl(
    private val tokenStorage: SessionStore,
) : UserDataSource, SessionManager {

    override suspend fun saveSettings() {
        withContext(Dispatchers.IO) { tokenStorage.clearSession() }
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
