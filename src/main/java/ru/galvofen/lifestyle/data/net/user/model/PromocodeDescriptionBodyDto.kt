/*
 * Holds one description section whose header and text each default to null.
 */
package ru.galvofen.lifestyle.data.net.user.model

import kotlinx.serialization.Serializable

@Serializable
data class PromocodeDescriptionBodyDto(
    val header: String? = null,
    val text: String? = null,
)
