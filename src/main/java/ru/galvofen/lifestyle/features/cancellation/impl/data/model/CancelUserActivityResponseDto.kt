/*
 * Cancellation result; status and message default to null when absent.
 */
package ru.galvofen.lifestyle.features.cancellation.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CancelUserActivityResponseDto(
    val status: CancelActivityStatusDto? = null,
    val message: String? = null,
)
