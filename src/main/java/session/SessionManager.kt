package session

/**
 * Tells whether the stored session lets the user into the signed-in part of the app.
 */
interface SessionManager {
    suspend fun isAccessGranted(): Boolean
}
