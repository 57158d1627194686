/*
 * Request body that pairs one event with the sending device's info, each mapped by Moshi to a
 * same-named JSON key.
 */
package com.elvevan.android.push_lite.analytics.dto

import com.elvevan.android.push_lite.analytics.dto.event.EventDto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcceptEventRequest(
    @field:Json(name = "event")
    val event: EventDto,
    @field:Json(name = "pushDeviceInfo")
    val pushDeviceInfo: PushDeviceInfoDto,
)
