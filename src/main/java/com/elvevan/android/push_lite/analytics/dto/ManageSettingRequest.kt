/*
 * Request body that wraps one device info object under the key pushDeviceInfo.
 */
package com.elvevan.android.push_lite.analytics.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManageSettingRequest(
    @field:Json(name = "pushDeviceInfo")
    val pushDeviceInfo: PushDeviceInfoDto
)
