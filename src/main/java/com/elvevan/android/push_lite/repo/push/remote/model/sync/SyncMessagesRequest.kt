/*
 * Moshi-serialized sync request with a required batchSize and deviceAddress plus optional
 * sessionKey and syncToken strings, each of which reads as null when absent.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.sync

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.DeviceAddressWrapper
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyncMessagesRequest(
    @Json(name = "batchSize") val batchSize: Int,
    @Json(name = "deviceAddress") val deviceAddress: DeviceAddressWrapper,
    @Json(name = "sessionKey") val sessionKey: String?,
    @Json(name = "syncToken") val syncToken: String?
)
