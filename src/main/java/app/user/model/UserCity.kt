package app.user.model

/**
 * The user's city with its support contacts (ClubRemoteSource.fetchClubs, UserProfileManager.getUserCity).
 */
data class UserCity(
    val id: Int,
    val name: String,
    val supportPhone: String?,
    val supportEmail: String?,
)
