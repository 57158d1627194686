/*
 * Groups a header, a list of body sections and a footer, where keys missing from the input become
 * null rather than errors.
 */
package ru.galvofen.lifestyle.data.net.user.model

import kotlinx.serialization.Serializable

@Serializable
data class PromocodeDescriptionDataDto(
    val header: String? = null,
    val body: List<PromocodeDescriptionBodyDto>? = null,
    val footer: String? = null,
)
