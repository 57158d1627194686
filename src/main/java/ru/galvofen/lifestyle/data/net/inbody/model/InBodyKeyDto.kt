/*
 * Serializable wrapper for one key string, which is null when the payload omits it.
 */
package ru.galvofen.lifestyle.data.net.inbody.model

import kotlinx.serialization.Serializable

@Serializable
data class InBodyKeyDto(
    val key: String? = null,
)
