/*
 * Holds separate owner and recipient description blocks, each null when the input omits it.
 */
package ru.galvofen.lifestyle.data.net.user.model

import kotlinx.serialization.Serializable

@Serializable
data class PromocodeDescriptionDto(
    val owner: PromocodeDescriptionDataDto? = null,
    val recipient: PromocodeDescriptionDataDto? = null,
)
