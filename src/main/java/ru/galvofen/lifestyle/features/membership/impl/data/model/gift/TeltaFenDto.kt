/*
 * Serializable gift record where every field defaults to null, so kotlinx.serialization can decode
 * payloads that leave out any key.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model.gift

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
    val gymName: String? = null
)
