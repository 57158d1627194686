/*
 * Holds two optional strings, each left null when missing from decoded input.
 */
package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.Serializable

@Serializable
data class OnlineRefDto(
    val type: String? = null,
    val ref: String? = null
)
