/*
 * Pairs a reference with its type, and both are null when missing from input.
 */
package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.Serializable

@Serializable
data class UserExternalRefsDto(
    val type: String? = null,
    val ref: String? = null
)
