package domain.usecase

/**
 * A step run with the signed-in user's profile (cache cleaning, session reset).
 */
interface SuspendingHandler<T> {
    suspend fun execute(params: T)
}
