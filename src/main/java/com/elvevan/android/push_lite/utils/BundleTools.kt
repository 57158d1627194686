/*
 * Converts push payload data into flat Bundles of string values. Input can be a JSON string, a
 * Base64-encoded JSON string or a string map. Both JSON paths share toBundle and return an empty
 * Bundle on parse or decode failure. The map path decodes selected keys according to an encoding
 * marker in the same map.
 */
package com.elvevan.android.push_lite.utils

import android.os.Bundle
import android.util.Base64
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException

@Suppress("UNCHECKED_CAST")
object BundleTools {
    private fun toBundle(json: JSONObject): Bundle {
        val bundle = Bundle()
        val iterator = json.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            // getString coerces numbers, booleans and nested objects to their string form, so
            // every entry is stored as a String.
            val value = json.getString(key)
            bundle.putString(key, value)
        }
        return bundle
    }

    fun base64JsonStringToBundle(base64Str: String?): Bundle {
        return try {
            val jsonAsStringData =
                String(android.util.Base64.decode(base64Str, Base64.DEFAULT), Charsets.UTF_8)
            toBundle(JSONObject(jsonAsStringData))
        } catch (e: UnsupportedEncodingException) {
            Bundle()
        } catch (e: IllegalArgumentException) {
            Bundle()
        } catch (e: JSONException) {
            Bundle()
        }
    }

    fun dataToBundle(dataString: String): Bundle {
        val res1 = jsonStringToBundle(dataString)
        // An empty result covers both invalid JSON and an empty object, and either one falls back
        // to Base64. For example, "{}" is not valid Base64, so the call still ends with an empty
        // Bundle.
        return when (res1.size()) {
            0 -> {
                base64JsonStringToBundle(dataString)
            }
            else -> res1
        }
    }

    fun jsonStringToBundle(jsonString: String): Bundle {
        return try {
            toBundle(JSONObject(jsonString))
        } catch (e: JSONException) {
            Bundle()
        }
    }

    fun Map<String, String>.mapToBundle(): Bundle {
        val bundle = Bundle()
        for (entry in this) {
            bundle.putString(entry.key, entry.value)
        }
        return bundle
    }

    fun dataToBundle(dataMap: Map<String, String>): Bundle {
        val bundle = Bundle()
        val keysDecoded = setOf("parsedData", "enrichedData")
        for (entry in dataMap) {
            if (keysDecoded.contains(entry.key)) {
                // Only parsedData and enrichedData are decoded, and only when the map's own
                // ednaEncodingMethod entry is exactly BASE64. All other keys and markers pass
                // through unchanged.
                val v = when (dataMap["ednaEncodingMethod"]) {
                    "BASE64" -> String(Base64.decode(entry.value, Base64.DEFAULT), Charsets.UTF_8)
                    else -> entry.value
                }

                bundle.putString(entry.key, v)
            } else {
                bundle.putString(entry.key, entry.value)
            }
        }
        return bundle
    }
}
