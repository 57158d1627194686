/*
 * Converts a PushMessage from the remote repository into a PushNotification, using the same
 * three-step copy flow and failure handling as the Bundle mapper. Each attribute is looked up
 * through getString, which prefers the pushAttributes map and otherwise parses the fullMessage
 * JSON, so a message may carry a value in either place. The body text has its own lookup in
 * getMessageString, which can fall back to shortMessage. Failures in map are reported through
 * sendAnalytics and leave the partly filled result to be returned.
 */
package com.elvevan.android.push_lite.notification.mapper

import android.util.Log
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.Mechanism
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.extentions.toModInt
import com.elvevan.android.push_lite.notification.entity.PushNotification
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage
import com.elvevan.android.push_lite.utils.parseActions
import com.elvevan.android.push_lite.utils.parseColor
import com.elvevan.android.push_lite.utils.parseVibration
import org.json.JSONObject

class PushMessagesToNotificationMapper(
    private val analyticsEventManager: EventManager
) : Mapper<PushMessage, PushNotification> {

    /**
     * map reads these attribute keys into named fields; any other pushAttributes key goes into
     * extras.
     */
    private val knownKeySet = setOf(
        SOUND,
        DEEP_LINK,
        VIBRATE,
        THUMBNAIL_ICON_URL,
        BIG_CONTENT_LOGO_URL,
        LOGO_ICON_URL,
        PUSH_BIG_MESSAGE,
        CHANNEL_NAME,
        PUSH_BIG_TITLE,
        ACTIONS,
        LIGHTS,
        PUSH_TITLE,
        THUMBNAIL_ICON_COLOR
    )

    /**
     * Resolves the body text. A pushNotificationText attribute wins; otherwise the fullMessage
     * JSON is parsed. Only when that parse throws, for example on malformed JSON, is shortMessage
     * used and the failure reported. Valid JSON without the key gives null, and so does a message
     * with neither source.
     */
    private fun getMessageString(message: PushMessage): String? {
        var result: String? = null
        if ((message.pushAttributes?.get(PUSH_MESSAGE) != null)) {
            result = message.pushAttributes?.get(PUSH_MESSAGE)
        } else if (message.fullMessage != null) {
            try {
                result = parseFullMessage(PUSH_MESSAGE, message.fullMessage!!)
            } catch (e: Exception) {
                Log.d(
                    "PushMessagesTNMapper",
                    "Couldn't find the pushNotificationText parameter for auto-drawing. Using shortMessage instead."
                )
                sendAnalytics(
                    Exception(
                        "Couldn't find the pushNotificationText parameter for auto-drawing. Using shortMessage instead.",
                        e
                    ),
                    "parseFullMessage()"
                )
                result = message.shortMessage
            }
        }
        return result
    }

    /**
     * Uses the same precedence as getMessageString but has no shortMessage fallback and sends no
     * report. A present attribute value wins, then the key from fullMessage, else null. The JSON
     * is parsed again on every call.
     */
    private fun getString(message: PushMessage, key: String): String? {
        var result: String? = null
        if ((message.pushAttributes?.get(key) != null)) {
            result = message.pushAttributes?.get(key)
        } else if (message.fullMessage != null) {
            try {
                result = parseFullMessage(key, message.fullMessage!!)
            } catch (e: Exception) {
                // an unparsable full message leaves the attribute null
            }
        }
        return result
    }

    /**
     * The JSONObject constructor throws on malformed text, and callers catch that. A key that is
     * absent gives null.
     */
    private fun parseFullMessage(key: String, fullMessage: String): String? {
        var result: String? = null
        val json = JSONObject(fullMessage)
        if (json.has(key)) {
            result = json.getString(key)
        }
        return result
    }

    private fun sendAnalytics(e: Exception, funName: String) {
        val exceptionEvent = ExceptionEvent(e)
        val eventExceptionData = mapOf(
            "class" to PushMessagesToNotificationMapper::class.java.name,
            "function" to funName
        )

        val data = Mechanism(
            handled = true,
            type = funName,
            description = "PushMessageNotificationMapper parse exception",
            data = eventExceptionData
        )

        exceptionEvent.mechanism = data
        analyticsEventManager.transferExceptionEvent(exceptionEvent)
    }

    /**
     * An exception below stops the filling at that step, and fields from earlier copy steps stay
     * set in the returned result.
     */
    override suspend fun map(input: PushMessage): PushNotification {
        var result = PushNotification.emptyPush()

        try {
            val title = getString(input, PUSH_TITLE)
            val message = getMessageString(input)
            val bigTitle = getString(input, PUSH_BIG_TITLE)
            val messageId = input.messageId
            // Only the text before the first colon becomes the numeric id: "12345:abc" gives 12345
            // before toModInt. A non-numeric prefix throws, so the empty push is returned, while
            // serverMessageId would keep the full string.
            val id = messageId.split(":").first().toLong().toModInt()
            val bigMessage = getString(input, PUSH_BIG_MESSAGE)

            result = result.copy(
                id = id,
                serverMessageId = messageId,
                title = title,
                bigTitle = bigTitle,
                message = message,
                bigMessage = bigMessage
            )

            val color = getString(input, LIGHTS)

            val actionsJson = getString(input, ACTIONS)
            // Action parsing is given the whole messageId, colon suffix included.
            val buttonActions = parseActions(messageId, actionsJson, analyticsEventManager)

            val deepLink = getString(input, DEEP_LINK)
            val thumbnailUrl = getString(input, THUMBNAIL_ICON_URL)
            val largeIconUrl = getString(input, LOGO_ICON_URL)
            // logoURL fills largeIconUrl and bigContentLogoURL fills bigImageUrl.
            val bigLogoUrl = getString(input, BIG_CONTENT_LOGO_URL)
            val thumbnailIconColor = getString(input, THUMBNAIL_ICON_COLOR)

            val thumbnailIconColorParsed = parseColor(thumbnailIconColor, analyticsEventManager)
            val lightsColor = parseColor(color, analyticsEventManager)

            result = result.copy(
                thumbnailIconColor = thumbnailIconColorParsed,
                lightsColor = lightsColor,
                deeplinkUrl = deepLink,
                imageUrl = thumbnailUrl,
                largeIconUrl = largeIconUrl,
                bigImageUrl = bigLogoUrl,
                actions = buttonActions
            )


            val vibrateData = getString(input, VIBRATE)
            // Null or empty vibrate data bypasses the parser and gives no vibration pattern.
            val vibrations = if (vibrateData.isNullOrEmpty()) {
                emptyList()
            } else {
                parseVibration(vibrateData, analyticsEventManager)
            }

            // Keeps the text before the first dot, so "chime.mp3" becomes "chime".
            val soundName = getString(input, SOUND)?.substringBefore(".")
            val channelName = getString(input, CHANNEL_NAME) ?: "Default channel"
            val channelDescription = getString(input, CHANNEL_NAME) ?: "Default channel"

            // Extras are collected only from pushAttributes keys, so keys found only in the
            // fullMessage JSON never appear here. Each value goes through getString, so a null
            // attribute value may still be filled from fullMessage. The keys are copied first, so
            // removeAll leaves the attributes map unchanged.
            val unknownExtras = mutableMapOf<String, String?>()
            if (!input.pushAttributes.isNullOrEmpty()) {
                unknownExtras.putAll(
                    input.pushAttributes!!.keys
                        .toMutableSet()
                        .apply {
                            removeAll(knownKeySet)
                        }
                        .associateWith { key -> getString(input, key) }
                )
            }

            result = result.copy(
                soundName = soundName,
                vibrations = vibrations,
                channelName = channelName,
                channelDescription = channelDescription,
                extras = unknownExtras
            )
        } catch (e: Exception) {
            // Only a report and a log line happen here; the partial result is returned below.
            sendAnalytics(e, "map")
            Log.e("PushMsgNotifMapper", "parse exception " + e.message)
        }
        return result
    }

    /**
     * These payload keys are looked up in pushAttributes or fullMessage. The thumbnail URL key
     * here is spelled thumbnailIconURL, while the Bundle mapper uses thumbnailIconUrl.
     */
    companion object {
        const val PUSH_TITLE = "title"
        const val PUSH_MESSAGE = "pushNotificationText"
        const val PUSH_BIG_TITLE = "bigContentTitle"
        const val PUSH_BIG_MESSAGE = "bigContentText"
        const val THUMBNAIL_ICON_URL = "thumbnailIconURL"
        const val LOGO_ICON_URL = "logoURL"
        const val BIG_CONTENT_LOGO_URL = "bigContentLogoURL"
        const val THUMBNAIL_ICON_COLOR = "thumbnailIconColor"
        const val DEEP_LINK = "deeplink"
        const val SOUND = "sound"
        const val LIGHTS = "lights"
        const val VIBRATE = "vibrate"
        const val CHANNEL_NAME = "NotificationChannel"
        const val ACTIONS = "actions"
    }
}
