/*
 * Response holding new access and refresh tokens, either of which may be null.
 */
package ru.galvofen.lifestyle.core.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class RefreshTokenResponse(
    val access: String?,
    val refresh: String?,
)
