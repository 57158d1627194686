package user.source

/**
 * Told on every 401 from the backend; the implementation sends the app-wide logout event.
 */
interface LogoutNotifier {
    fun notifyLogout()
}
