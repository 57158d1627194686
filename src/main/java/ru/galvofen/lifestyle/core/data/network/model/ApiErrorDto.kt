/*
 * Wraps the details under an error key, the expected shape of an error body.
 */
package ru.galvofen.lifestyle.core.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiErrorDto(val error: ApiErrorDetails)
