/*
 * Request body carrying a single refresh token in a refreshToken field.
 */
package ru.galvofen.lifestyle.core.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class RefreshTokenRequest(val refreshToken: String)
