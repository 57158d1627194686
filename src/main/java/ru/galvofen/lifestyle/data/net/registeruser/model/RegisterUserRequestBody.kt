/*
 * Serializable registration payload of email, birthdate and names, where only the second name may
 * be null.
 */
package ru.galvofen.lifestyle.data.net.registeruser.model

import kotlinx.serialization.Serializable

@Serializable
data class RegisterUserRequestBody(
    val email: String,
    val birthdate: String,
    val lastName: String,
    val firstName: String,
    val secondName: String?
)
