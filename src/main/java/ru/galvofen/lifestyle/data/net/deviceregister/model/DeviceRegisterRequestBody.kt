/*
 * Serializable body that bundles app type and version, chain code, device model and token, and
 * system type and version into one object.
 */
package ru.galvofen.lifestyle.data.net.deviceregister.model

import kotlinx.serialization.Serializable

@Serializable
data class DeviceRegisterRequestBody(
    val appType: String,
    val appVersion: Int,
    val chainCode: Int,
    val deviceModel: String,
    val deviceToken: String,
    val systemType: String,
    val systemVersion: String
)
