/*
 * Moshi-serialized request body with a single required deviceAddress wrapper; a null or missing
 * value fails to read.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.sync

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.DeviceAddressWrapper
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetCounterSyncRequest(
    @Json(name = "deviceAddress") val deviceAddress: DeviceAddressWrapper
)
