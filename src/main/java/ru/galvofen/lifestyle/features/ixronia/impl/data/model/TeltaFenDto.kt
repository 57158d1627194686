/*
 * Serializable TeltaFen record where every field is nullable and may be omitted.
 */
package ru.galvofen.lifestyle.features.ixronia.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TeltaFenDto(
    val uid: String? = null,
    val name: String? = null,
    val description: String? = null,
    val photo: String? = null,
    val quantity: Int? = null,
    val type: TeltaFenTypeDto? = null,
    val gymUid: String? = null,
    val gymName: String? = null,
)
