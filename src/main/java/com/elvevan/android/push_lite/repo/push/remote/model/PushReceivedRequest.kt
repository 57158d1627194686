/*
 * Request body reporting received pushes. The device address goes out under the JSON key
 * deviceAddress, although the property is named deviceAddressWrapper, together with lib and the
 * server message ids.
 */
package com.elvevan.android.push_lite.repo.push.remote.model

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.DeviceAddressWrapper

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushReceivedRequest(
    @Json(name = "deviceAddress") val deviceAddressWrapper: DeviceAddressWrapper,
    @Json(name = "lib") val lib: String,
    @Json(name = "serverMessageId") val serverMessageId: List<String>
)
