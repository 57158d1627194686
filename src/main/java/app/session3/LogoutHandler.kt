/*
 * Logs the user out by calling the remote logout only when access is granted, then saving
 * settings, and logs any failure in either step.
 */
package app.session3

import auth.AuthRepository
import kotlinx.coroutines.sync.Mutex
import user.source.UserDataSource
import timber.log.Timber

class LogoutHandler(
    private val sessionManager: UserDataSource,
    private val authApi: AuthRepository
) {
    private val mutex = Mutex()

    // Only one logout runs at a time; concurrent calls return at once.
    suspend fun logout() {
        if (!mutex.tryLock()) return

        // A failed remote logout is logged and does not stop the settings from being saved.
        if (sessionManager.checkAccessGranted()) runCatching {
            authApi.logout()
        }.onFailure { Timber.tag("LogoutHandler").e(it) }
        runCatching {
            sessionManager.saveSettings()
        }.onFailure { Timber.tag("LogoutHandler").e(it) }

        // Released after both steps so that a later logout can run.
        mutex.unlock()
    }
}
