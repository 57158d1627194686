package app.profile.dao

import app.profile2.UserProfileEntity
import kotlinx.coroutines.flow.Flow

/**
 * The UserProfile table holds at most the signed-in user's one profile.
 */
interface ProfileDao {
    fun deleteAll()

    fun observeProfile(): Flow<UserProfileEntity?>

    fun updateBalance(uid: String, balance: Double)

    fun updateHoldingCode(holdingCode: Int, uid: String)

    fun getProfile(): UserProfileEntity?

    fun replaceProfile(profile: UserProfileEntity)
}
