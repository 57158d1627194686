/*
 * Carries the body of a logout request. Unlike LoginDto, all five of its string properties are
 * required and non-null.
 */
package com.elvevan.android.push_x.auth.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi reads and writes this class through LogoutDtoJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class LogoutDto(
    @field:Json(name = "appPackage") val appPackage: String,
    @field:Json(name = "deviceAddress") val deviceAddress: String,
    @field:Json(name = "deviceUID") val deviceUID: String,
    @field:Json(name = "subscriberId") val subscriberId: String,
    @field:Json(name = "subscriberIdType") val subscriberIdType: String
)
