package domain.usecase

/**
 * A registration step run with the signed-in user's profile (push subscriber registration).
 */
interface SuspendingRegistrationHandler<T> {
    suspend fun execute(from: T)
}
