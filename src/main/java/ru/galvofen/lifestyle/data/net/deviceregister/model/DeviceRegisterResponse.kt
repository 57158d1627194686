/*
 * Serializable type holding one token; with no default value, kotlinx.serialization fails to
 * decode input that lacks it.
 */
package ru.galvofen.lifestyle.data.net.deviceregister.model

import kotlinx.serialization.Serializable

@Serializable
data class DeviceRegisterResponse(
    val token: String
)
