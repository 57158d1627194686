/*
 * Wraps the balance as a nullable Double, which stays null when the key is absent.
 */
package ru.galvofen.lifestyle.data.net.user.model

import kotlinx.serialization.Serializable

@Serializable
data class UserBalanceDto(
    val balance: Double? = null,
)
