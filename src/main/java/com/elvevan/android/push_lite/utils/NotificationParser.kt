/*
 * Parses notification fields from strings: a JSON array of button actions, a hex color and a
 * bracketed vibration pattern. On bad input each parser returns a fallback: a partial or empty
 * list, white, or an empty list. Most failures are reported through a shared helper that wraps
 * them in an ExceptionEvent.
 */
package com.elvevan.android.push_lite.utils

import android.graphics.Color
import android.text.TextUtils
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.Mechanism
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.notification.entity.PushAction
import org.json.JSONArray
import org.json.JSONException

fun parseActions(messageId: String, actions: String?, analyticsEventManager: EventManager): List<PushAction.ButtonAction> {
    val buttonActions = mutableListOf<PushAction.ButtonAction>()
    return try {
        if (actions == null) {
            return buttonActions
        }
        val jsonObject = JSONArray(actions)
        val count = jsonObject.length()
        // Actions are appended in order, so a JSONException on a later item returns the ones
        // already added. For example, a second item with no title yields a one-element list.
        for (c in 0 until count) {
            val action = jsonObject.getJSONObject(c)
            val title = action.getString("title")
            val intent = action.getString("action")
            buttonActions.add(PushAction.ButtonAction(messageId, intent, title))
        }
        buttonActions
    } catch (e: JSONException) {
        analyticsEventManager.sendAnalytics(e, "parseActions")
        Logger.e("Parsing actions failed: ${e.message}")
        buttonActions
    }
}

fun parseColor(color: String?, analyticsEventManager: EventManager): Int {
    if (color == null || color.firstOrNull() != '#') return Color.WHITE
    // Only up to six hex digits after '#' are accepted
    val hex = color.takeLast(color.length - 1)
    if (hex.length > 6) return Color.WHITE
    // These pre-checks return white without reporting anything. Only a value that passes them but
    // fails Color.parseColor is reported. For example, "#12345" has five digits and is rejected by
    // parseColor.
    if (hex.isEmpty() || hex.toIntOrNull(16) == null) return Color.WHITE
    return try {
        Color.parseColor(color)
    } catch (e: IllegalArgumentException) {
        analyticsEventManager.sendAnalytics(Exception("parseColor invalid with value $color"), "parseColor")
        Color.WHITE
    }
}

fun parseVibration(vibroString: String, analyticsEventManager: EventManager): List<Long> {
    if (vibroString.first() != '[' || vibroString.last() != ']') {
        analyticsEventManager.sendAnalytics(Exception("vibroString invalid with value $vibroString"), "parseVibration")
        return emptyList()
    }
    val newValue = vibroString.substring(1, vibroString.length - 1)
    val notRecognized = newValue
        .split(",")
        .asSequence()
        .map { it.trim() }
        .toList()
        .let { items -> items.isEmpty() || items.any { it.isEmpty() || TextUtils.isDigitsOnly(it).not() } }

    if (notRecognized) {
        analyticsEventManager.sendAnalytics(Exception("vibroString invalid with value $vibroString"), "parseVibration")
        return emptyList()
    }
    return newValue.split(",").asSequence().map { it.trim().toLong() }.toList()
}

/**
 * Tags the event's mechanism with the calling function's name and a fixed description before
 * handing it to the event manager.
 */
private fun EventManager.sendAnalytics(e: Exception, funName: String) {
    val event = ExceptionEvent(e)
    event.mechanism = Mechanism(
        true,
        funName,
        "NotificationParser exception",
        false,
        mapOf(
            "class" to "class not presented",
            "function" to funName
        )
    )
    transferExceptionEvent(event)
}
