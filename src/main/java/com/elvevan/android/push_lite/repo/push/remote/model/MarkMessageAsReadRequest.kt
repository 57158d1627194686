/*
 * Request body that marks messages as read for one device address, serialized by Moshi with a
 * generated adapter under the keys deviceAddress and readMessageId.
 */
package com.elvevan.android.push_lite.repo.push.remote.model

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.DeviceAddressWrapper

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarkMessageAsReadRequest(
    @Json(name = "deviceAddress") val deviceAddress: DeviceAddressWrapper,
    @Json(name = "readMessageId") val readMessageId: List<String>
)
