/*
 * Small helpers that flatten a JSON object into a string map and read the current locale and the
 * package name through null-tolerant lookups.
 */
package com.elvevan.android.push_lite.utils

import android.content.Context
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

object CommonUtils {

    @Suppress("UNCHECKED_CAST")
    @Throws(JSONException::class)
    fun pushAddressToMap(jsonPushAddress: String): Map<String, String> {
        val json = JSONObject(jsonPushAddress)
        val map = hashMapOf<String, String>()
        val iterator = json.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val value = json.getString(key)
            map[key] = value
        }
        return map
    }

    fun getCurrentLocale(context: Context): Locale? {
        return context.resources?.configuration?.locale
    }

    fun getPackageName(context: Context): String {
        // Returns an empty string when applicationInfo is null, so callers that append a suffix
        // still get a string.
        return context.applicationInfo?.packageName ?: ""
    }
}
