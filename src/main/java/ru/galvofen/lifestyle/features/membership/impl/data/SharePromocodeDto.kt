/*
 * Serializable wrapper that reads the promocode-share payload from a response's results field.
 */
package ru.galvofen.lifestyle.features.membership.impl.data

import kotlinx.serialization.Serializable

@Serializable
data class SharePromocodeDto(
    val results: SharePromocodeResultDto
)
