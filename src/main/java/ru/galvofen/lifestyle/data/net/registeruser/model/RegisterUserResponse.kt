/*
 * Serializable registration reply: a required result plus an optional, nullable description.
 */
package ru.galvofen.lifestyle.data.net.registeruser.model

import kotlinx.serialization.Serializable

@Serializable
data class RegisterUserResponse (
    val result: String,
    val description: String?
)
