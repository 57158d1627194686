/*
 * Wire form of the device settings; a missing sendRemoteEvents key reads as false.
 */
package com.elvevan.android.push_lite.analytics.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceSettingsDto(
    @field:Json(name = "sendRemoteEvents")
    val sendRemoteEvents: Boolean = false
)
