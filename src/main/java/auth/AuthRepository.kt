package auth

/**
 * The signed-in account on the backend.
 */
interface AuthRepository {
    /** Ends the session on the backend (its tokens stop working). */
    suspend fun logout()
}
