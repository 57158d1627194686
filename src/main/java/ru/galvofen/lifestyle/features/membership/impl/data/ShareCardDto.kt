/*
 * Serializable wrapper that reads the share-card payload from a response's results field.
 */
package ru.galvofen.lifestyle.features.membership.impl.data

import kotlinx.serialization.Serializable

@Serializable
data class ShareCardDto(
    val results: ShareCardResultDto
)
