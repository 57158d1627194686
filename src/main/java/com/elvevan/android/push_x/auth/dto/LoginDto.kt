/*
 * Holds the body of a login request for Moshi to read and write as JSON. Five strings are required
 * and non-null: appPackage, deviceAddress, deviceUID, deviceName and systemName. The subscriber
 * ids, locale, timezone and alert flag may be null.
 */
package com.elvevan.android.push_x.auth.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginDto(
    @field:Json(name = "subscriberId") val subscriberId: String?,
    @field:Json(name = "subscriberIdType") val subscriberIdType: String?,
    @field:Json(name = "appPackage") val appPackage: String,
    @field:Json(name = "deviceAddress") val deviceAddress: String,
    @field:Json(name = "deviceUID") val deviceUID: String,
    @field:Json(name = "deviceName") val deviceName: String,
    @field:Json(name = "systemName") val systemName: String,
    @field:Json(name = "locale") val locale: String?,
    @field:Json(name = "timezone") val timezone: String?,
    @field:Json(name = "notificationAlertAllowed") val notificationAlertAllowed: Boolean?
)
