/*
 * Turns a decoded AppId JSON text into an AppId, returning null and logging an error when it
 * cannot.
 */
@file:JvmName("AppIdKt")

package com.elvevan.android.push_lite.repo.config

import com.elvevan.android.push_lite.logger.Logger
import org.json.JSONException
import org.json.JSONObject

fun parseAppIdString(appId: String): AppId? {
    try {
        val jsonAppId = JSONObject(appId)
        if (jsonAppId.has("providerUid") && jsonAppId.has("tenantUuid")) {
            val providerUid: String = jsonAppId.getString("providerUid")
            val tenantUuid: String = jsonAppId.getString("tenantUuid")
            // Both keys must be present and non-empty, so {"providerUid":"p","tenantUuid":"t"}
            // yields AppId("p","t"), while an empty tenantUuid falls through to null.
            if (providerUid.isNotEmpty() && tenantUuid.isNotEmpty()) {
                return AppId(providerUid, tenantUuid)
            }
        }

    } catch (e: JSONException) {
        Logger.e(e, "Error parsing App Id")
    }

    // Reached both after a JSONException and after a missing or empty field, so both cases log
    // here.
    Logger.e("Failed to parse malformed App Id: $appId")
    return null
}
