/*
 * Serializable name and description pair; missing fields deserialize as null.
 */
package ru.galvofen.lifestyle.data.net.club.model

import kotlinx.serialization.Serializable

@Serializable
data class TypeDescriptionDataDto(
    val description: String? = null,
    val name: String? = null,
)
