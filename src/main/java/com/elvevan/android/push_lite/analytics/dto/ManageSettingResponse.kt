/*
 * Response body that wraps the device settings object under the JSON key deviceSettings.
 */
package com.elvevan.android.push_lite.analytics.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManageSettingResponse(
    @field:Json(name = "deviceSettings")
    val deviceSettings: DeviceSettingsDto
)
