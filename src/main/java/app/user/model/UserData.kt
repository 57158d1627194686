package app.user.model

/**
 * What signing in returns: the profile, the accounts the phone number holds and the session tokens.
 */
data class UserData(
    val userProfile: UserProfile,
    val userList: List<UserIdentity>,
    val token: UserToken,
)
