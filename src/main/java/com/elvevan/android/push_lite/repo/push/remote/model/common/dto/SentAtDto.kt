/*
 * Holds a message's send time as a JSON object with one millis number.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.common.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SentAtDto(
    @Json(name = "millis") val millis: Long,
)
