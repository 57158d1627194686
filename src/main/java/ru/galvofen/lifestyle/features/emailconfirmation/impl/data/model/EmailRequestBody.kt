/*
 * Serializable request body carrying a single integer code.
 */
package ru.galvofen.lifestyle.features.emailconfirmation.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class EmailRequestBody(
    val code: Int
)
