package domain.usecase

/**
 * A step run with the signed-in user's profile (the push session reset).
 */
interface SuspendingHandler<T> {
    suspend fun execute(params: T)
}
