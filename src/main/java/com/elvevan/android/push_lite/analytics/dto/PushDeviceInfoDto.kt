/*
 * Holds five required push-device fields, each read from and written to the JSON key named in its
 * annotation, with no defaults.
 */
package com.elvevan.android.push_lite.analytics.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushDeviceInfoDto(
  @Json(name = "appPackage") val appPackage: String,
  @Json(name = "deviceUid") val deviceUid: String,
  @Json(name = "platform") val platform: Int,
  @Json(name = "providerUid") val providerUid: String,
  @Json(name = "deviceAddress") val deviceAddress: String,
)
