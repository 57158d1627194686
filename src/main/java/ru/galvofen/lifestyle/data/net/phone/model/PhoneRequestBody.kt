/*
 * Serializable phone request that nests device registration details; every field is required,
 * since none has a default.
 */
package ru.galvofen.lifestyle.data.net.phone.model

import kotlinx.serialization.Serializable
import ru.galvofen.lifestyle.data.net.deviceregister.model.DeviceRegisterRequestBody

@Serializable
data class PhoneRequestBody(
    val phone: String,
    val chainCode: Int,
    val deviceToken: String,
    val deviceInfo: DeviceRegisterRequestBody,
)
