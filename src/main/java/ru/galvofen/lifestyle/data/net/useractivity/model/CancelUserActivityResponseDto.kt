/*
 * Reply to an activity cancellation: an ok/fail status plus optional message, both nullable.
 */
package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.Serializable

@Serializable
public data class CancelUserActivityResponseDto(
    public val status: CancelActivityStatusDto? = null,
    public val message: String? = null
)
