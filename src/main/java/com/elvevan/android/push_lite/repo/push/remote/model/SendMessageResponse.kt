/*
 * Holds a message ID and a send time as SentAtDto; SendMessageResponseJsonAdapter reads and writes
 * it as JSON.
 */
package com.elvevan.android.push_lite.repo.push.remote.model

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.SentAtDto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendMessageResponse(
    @Json(name = "messageId") val messageId: String,
    @Json(name = "sentAt") val sentAt: SentAtDto,
)
