/*
 * Serializable pair of access and refresh tokens; either one decodes as null when absent.
 */
package ru.galvofen.lifestyle.data.net.user.model

import kotlinx.serialization.Serializable

@Serializable
data class UserTokenDto(
    val access: String? = null,
    val refresh: String? = null,
)
