package auth

import app.session.SessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The backend keeps no sign-out call that the app's APIs name, so ending the session means
 * dropping its tokens: the stored session turns into a signed-out one with no tokens, and no later
 * request carries them.
 */
class AuthRepositoryImpl(private val sessionStore: SessionStore) : AuthRepository {
    override suspend fun logout() {
        withContext(Dispatchers.IO) {
            sessionStore.getSession()?.let {
                sessionStore.saveSession(it.copy(isLogged = false, accessToken = "", refreshToken = ""))
            }
        }
    }
}
