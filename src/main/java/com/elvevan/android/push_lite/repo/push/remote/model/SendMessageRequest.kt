/*
 * Holds a device address, the message text and a system-message flag; the JSON key for the flag is
 * systemType, not the property name.
 */
package com.elvevan.android.push_lite.repo.push.remote.model

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.DeviceAddressWrapper

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendMessageRequest(
    @Json(name = "deviceAddress") val deviceAddress: DeviceAddressWrapper,
    @Json(name = "content") val content: String,
    @Json(name = "systemType") val isSystemMessage: Boolean,
)
