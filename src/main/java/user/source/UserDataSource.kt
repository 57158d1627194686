package user.source

import app.network.client.AuthenticateContinuation

internal interface UserDataSource {
    suspend fun getDisplayName(): String
    /**
     * Email may be absent, but the display name is never null.
     */
    suspend fun getEmail(): String?
    suspend fun checkAccessGranted(): Boolean
    fun saveSettings(authToken: AuthToken): Any
    fun changePassword(
        oldPassword: String,
        newPassword: String,
        authenticate: AuthenticateContinuation
    ): Any
}
