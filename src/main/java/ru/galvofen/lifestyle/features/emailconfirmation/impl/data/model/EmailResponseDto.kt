/*
 * Serializable response; every field is nullable and defaults to null when absent.
 */
package ru.galvofen.lifestyle.features.emailconfirmation.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class EmailResponseDto(
    val result: String? = null,
    val retryTime: Int? = null,
    val description: String? = null
)
