/*
 * Describes one push message as it arrives in JSON, with the send time nested as an object that
 * carries milliseconds.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.common.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter fails parsing when a non-null field is missing or null; only
 * fullMessage, sessionKey and pushAttributes may be absent.
 */
@JsonClass(generateAdapter = true)
data class PushMessageDto(
	@Json(name = "fullMessage") val fullMessage: String?,
	@Json(name = "messageId") val messageId: String,
	@Json(name = "read") val read: Boolean,
	@Json(name = "secured") val secured: Boolean,
	@Json(name = "sentAt") val sentAt: SentAtDto,
	@Json(name = "sessionKey") val sessionKey: String?,
	@Json(name = "shortMessage") val shortMessage: String,
	@Json(name = "pushAttributes") val pushAttributes: Map<String, String>?,
)
