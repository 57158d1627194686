/*
 * Serializable service card holding service info, debt flag, amount and uid; absent keys decode as
 * null.
 */
package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.Serializable

@Serializable
data class UserActivityDetailsServiceCardDto(
    val service: UserActivityDetailsServiceInfoDto? = null,
    val debt: Boolean? = null,
    val amount: Double? = null,
    val uid: String? = null,
)
