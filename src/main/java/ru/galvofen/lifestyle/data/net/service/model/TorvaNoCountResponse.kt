/*
 * Carries one optional count, decoded as null when the field is absent.
 */
package ru.galvofen.lifestyle.data.net.service.model

import kotlinx.serialization.Serializable

@Serializable
data class TorvaNoCountResponse(
    val count: Int? = null,
)
