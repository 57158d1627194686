/*
 * Moshi-serialized request body with an optional deviceAddress wrapper and a required
 * pushDeviceInfo object; JSON without pushDeviceInfo cannot be read into it.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.register

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.DeviceAddressWrapper
import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.PushDeviceInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterPushDeviceRequest(
    @Json(name = "deviceAddress") val deviceAddress: DeviceAddressWrapper?,
    @Json(name = "pushDeviceInfo") val pushDeviceInfo: PushDeviceInfo
)
