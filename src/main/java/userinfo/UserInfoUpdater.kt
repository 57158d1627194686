package userinfo

/**
 * Hands the signed-in user's data to a service that keeps its own copy of it (the support chat).
 */
interface UserInfoUpdater<T> {

    suspend fun updateUserInfo(userProfile: T)

    /** The name the screens call: the same update. */
    suspend fun syncUserInfo(userProfile: T) = updateUserInfo(userProfile)
}
