/*
 * Moshi-serialized shape of a JSON object with a required deviceAddress wrapper and an optional
 * devicePubKey string; a missing devicePubKey reads as null.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.register

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.DeviceAddressWrapper
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceAddressResponse(
    @Json(name = "deviceAddress")
    val deviceAddressWrapper: DeviceAddressWrapper,
    @Json(name = "devicePubKey")
    val devicePubKey: String?
)
