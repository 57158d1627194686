/*
 * Pairs an optional user profile with optional loyalty data; both default to null.
 */
package app.profile3

import app.user.model.UserProfile
import loyalty.model.LoyaltyData

data class UserDataWithLoyalty(
    val userProfile: UserProfile? = null,
    val loyalty: LoyaltyData? = null,
)
