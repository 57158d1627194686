/*
 * Serializable model whose fields are all nullable and default to null, so decoding accepts input
 * that lacks any of these keys.
 */
package ru.galvofen.lifestyle.data.net.welbelia.model

import kotlinx.serialization.Serializable

@Serializable
data class WelbeLiaDto(
        val uid: String? = null,
        val name: String? = null,
        val description: String? = null,
        val shortDescription: String? = null,
        val order: Int? = null,
        val actual: Boolean? = null,
        val image: String? = null,
        val photos: List<String>? = null,
        val videos: List<String>? = null,
        val color: String? = null
)
