package app.session2

import app.core.DataMapper
import app.core.SessionsRemoteSource
import app.session.domain.AuthTokens
import flow.runSuspended
import user.repository.UserRepository
import user.source.UserDataSource

/**
 * Session reads go through tokenStorage, token submission goes through sessionApi, and settings go
 * through userRepository.
 */
class SessionManagerImpl(
    private val tokenStorage: DataMapper,
    private val sessionApi: SessionsRemoteSource,
    private val userRepository: UserRepository
) : UserDataSource {

    override suspend fun saveSettings() {
        userRepository.saveSettings()
    }

    override suspend fun isLogged(): Boolean {
        // Each getter reads the stored session again through runSuspended(Unit). Nothing is cached
        // between calls.
        val session = tokenStorage.runSuspended(Unit)
        return session.isLogged
    }

    override suspend fun changePassword(accessToken: String, refreshToken: String) {
        sessionApi.authenticate(AuthTokens(accessToken, refreshToken))
    }

    override suspend fun getRefreshToken(): String {
        val session = tokenStorage.runSuspended(Unit)
        return session.refreshToken
    }

    override suspend fun getAccessToken(): String {
        val session = tokenStorage.runSuspended(Unit)
        return session.accessToken
    }
}
