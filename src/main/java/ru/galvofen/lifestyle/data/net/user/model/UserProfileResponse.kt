package ru.galvofen.lifestyle.data.net.user.model

import kotlinx.serialization.Serializable

/**
 * What auth/confirm (and a change of account) answers: the profile, the accounts of the phone
 * number and the session tokens.
 */
@Serializable
data class UserProfileResponse(
    val userProfile: UserProfileDto? = null,
    val userList: List<UserDto>? = null,
    val token: UserTokenDto? = null,
)
