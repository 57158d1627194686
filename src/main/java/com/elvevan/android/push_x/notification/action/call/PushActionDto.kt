/*
 * Carries an action with its device address and server message id as JSON through a generated
 * Moshi adapter; actionTitle alone may be absent or null.
 */
package com.elvevan.android.push_x.notification.action.call

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushActionDto(
    @Json(name = "action") val action: String,
    @Json(name = "deviceAddress") val deviceAddress: String,
    @Json(name = "serverMessageId") val serverMessageId: String,
    @Json(name = "actionTitle") val actionTitle: String? = null,
)
