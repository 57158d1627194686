package ru.galvofen.lifestyle.data.net.user.model

import kotlinx.serialization.Serializable

/**
 * The user's personal manager as GET profile/clientManagerMobile sends it; every field may be absent.
 */
@Serializable
data class UserManagerDto(
    val manager: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val gender: String? = null,
    val photoBase64: String? = null,
)
