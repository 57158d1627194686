/*
 * JSON body holding one required deviceAddress string, read and written through Moshi.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.common.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceAddressWrapper(
    @Json(name = "deviceAddress")
    val deviceAddress: String
)
