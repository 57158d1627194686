/*
 * Serializable user record whose name and uid both default to null when absent.
 */
package ru.galvofen.lifestyle.data.net.user.model

import kotlinx.serialization.Serializable

@Serializable
data class UserDto(
    val name: String? = null,
    val uid: String? = null
)
