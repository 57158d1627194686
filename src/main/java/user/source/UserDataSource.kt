package user.source

interface UserDataSource {
    suspend fun saveSettings()
    suspend fun isLogged(): Boolean
    suspend fun checkAccessGranted(): Boolean = isLogged()
    suspend fun changePassword(accessToken: String, refreshToken: String)
    suspend fun getRefreshToken(): String
    /**
     * Empty when no session is stored; the request then goes out without Access-Token.
     */
    suspend fun getAccessToken(): String
}
