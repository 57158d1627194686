/*
 * Turns an Android Bundle of push extras into a PushNotification. map starts from
 * PushNotification.emptyPush() and fills it in three copy steps: first identity and text, then
 * colors, links and actions, then sound, vibration, channel and leftover extras. Actions, colors
 * and vibration are parsed by the helpers in utils, which are given the same EventManager. Any
 * exception inside map is reported through sendAnalytics and logged, and map returns whatever the
 * result held at that moment instead of throwing.
 */
package com.elvevan.android.push_lite.notification.mapper

import android.os.Bundle
import android.util.Log
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.Mechanism
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.extentions.toModInt
import com.elvevan.android.push_lite.notification.entity.PushNotification
import com.elvevan.android.push_lite.utils.parseActions
import com.elvevan.android.push_lite.utils.parseColor
import com.elvevan.android.push_lite.utils.parseVibration

class BundleToNotificationMapper(
    private val analyticsEventManager: EventManager
) : Mapper<Bundle, PushNotification> {

    /**
     * These are the keys map treats as recognised. Every other Bundle key is copied into the
     * notification's extras, so adding a key here stops it from appearing there.
     */
    private val knownKeySet = setOf(
        EXTRA_MESSAGE,
        EXTRA_SESSION_KEY,
        EXTRA_MESSAGE_ID,
        EXTRA_SERVER_MESSAGE_ID,
        EXTRA_NEW_MESSAGES_AVAILABLE,
        EXTRA_PS,
        EXTRA_CHL_SENT_AT,
        EXTRA_SOUND,
        EXTRA_DEEP_LINK,
        EXTRA_VIBRATE,
        EXTRA_THUMBNAIL_ICON_URL_KEY,
        EXTRA_LARGE_ICON_URL_KEY,
        EXTRA_ONLY_PUSH,
        EXTRA_LOGO_ICON_URL_KEY,
        EXTRA_PUSH_BIG_MESSAGE,
        EXTRA_CHANNEL_NAME,
        EXTRA_PUSH_BIG_TITLE,
        EXTRA_ACTIONS,
        EXTRA_LIGHTS,
        EXTRA_PUSH_TITLE,
        EXTRA_THUMBNAIL_ICON_COLOR
    )

    /**
     * Wraps a caught exception in a handled ExceptionEvent. Its Mechanism uses funName as the type
     * and carries this class's name and the function name, and the event is handed to the
     * EventManager.
     */
    private fun sendAnalytics(e: Exception, funName: String) {
        val exceptionEvent = ExceptionEvent(e)
        val eventExceptionData = mapOf(
            "class" to BundleToNotificationMapper::class.java.name,
            "function" to funName
        )

        val data = Mechanism(
            handled = true,
            type = funName,
            description = "BundleNotificationMapper parse exception",
            data = eventExceptionData
        )

        exceptionEvent.mechanism = data
        analyticsEventManager.transferExceptionEvent(exceptionEvent)
    }

    /**
     * Parse errors stop the filling at the failing step, and fields copied by earlier steps stay
     * set. For example, serverMessageId "abc" makes toLong throw before the first copy, so an
     * empty push comes back.
     */
    override suspend fun map(input: Bundle): PushNotification {
        var result = PushNotification.emptyPush()

        try {
            val bigTitle = input.getString(EXTRA_PUSH_BIG_TITLE)
            val title = input.getString(EXTRA_PUSH_TITLE)
            // A missing server id falls back to "0", which toLong and toModInt then turn into the
            // notification id.
            val serverMessageId = input.getString(EXTRA_SERVER_MESSAGE_ID) ?: "0"

            val id = serverMessageId.toLong().toModInt()
            val bigMessage = input.getString(EXTRA_PUSH_BIG_MESSAGE)
            // A missing alert gives an empty message, while the titles and the big message stay
            // null.
            val message = input.getString(EXTRA_MESSAGE) ?: ""

            val thumbnailColorString = input.getString(EXTRA_THUMBNAIL_ICON_COLOR)
            val lights = input.getString(EXTRA_LIGHTS)

            result = result.copy(
                id = id,
                serverMessageId = serverMessageId,
                title = title,
                bigTitle = bigTitle,
                message = message,
                bigMessage = bigMessage,
                chlSentAt = input.getString(EXTRA_CHL_SENT_AT),
            )

            val actionsJson = input.getString(EXTRA_ACTIONS)
            val buttonActions = parseActions(serverMessageId, actionsJson, analyticsEventManager)

            val deepLink = input.getString(EXTRA_DEEP_LINK)
            val thumbnailUrl = input.getString(EXTRA_THUMBNAIL_ICON_URL_KEY)
            // The logoURL key fills largeIconUrl and the bigContentLogoURL key fills bigImageUrl.
            val largeIconUrl = input.getString(EXTRA_LOGO_ICON_URL_KEY)
            val bigLogoUrl = input.getString(EXTRA_LARGE_ICON_URL_KEY)

            val thumbnailIconColor = parseColor(thumbnailColorString, analyticsEventManager)
            val lightsColor = parseColor(lights, analyticsEventManager)

            result = result.copy(
                thumbnailIconColor = thumbnailIconColor,
                lightsColor = lightsColor,
                deeplinkUrl = deepLink,
                imageUrl = thumbnailUrl,
                largeIconUrl = largeIconUrl,
                bigImageUrl = bigLogoUrl,
                actions = buttonActions,
            )

            val vibrateData = input.getString(EXTRA_VIBRATE)
            // A null or empty vibrate string skips the parser and gives an empty pattern list.
            val vibrations = if (vibrateData.isNullOrEmpty()) {
                emptyList()
            } else {
                parseVibration(vibrateData, analyticsEventManager)
            }

            // Everything from the first dot is dropped, so "chime.mp3" becomes "chime"; a name
            // without a dot is kept whole.
            val soundName = input.getString(EXTRA_SOUND)?.substringBefore(".")
            val channelName = input.getString(EXTRA_CHANNEL_NAME) ?: "Default channel"
            val channelDescription = input.getString(EXTRA_CHANNEL_NAME) ?: "Default channel"

            // The key set is copied first so that removeAll leaves the Bundle itself untouched.
            // Bundle.getString returns null for values that are not Strings, so such extras are
            // kept with null values.
            val unknownExtras = input.keySet()
                .toMutableSet()
                .apply {
                    removeAll(knownKeySet)
                }
                .associateWith { key -> input.getString(key) }

            result = result.copy(
                soundName = soundName,
                vibrations = vibrations,
                channelName = channelName,
                channelDescription = channelDescription,
                extras = unknownExtras
            )
        } catch (e: Exception) {
            // The result filled up to the failing step is still returned below.
            sendAnalytics(e, "map")
            Log.e("BundleNotifMapper", "parse exception" + e.message)
        }

        return result
    }

    companion object {
        const val EXTRA_MESSAGE = "alert"
        const val EXTRA_SESSION_KEY = "sessionKey"
        const val EXTRA_MESSAGE_ID = "messageId"
        const val EXTRA_SERVER_MESSAGE_ID = "serverMessageId"
        const val EXTRA_NEW_MESSAGES_AVAILABLE = "newMessagesAvailable"
        const val EXTRA_PS = "ps"
        const val EXTRA_CHL_SENT_AT = "chlSentAt"
        const val EXTRA_ACTION = "action"
        const val EXTRA_ACTION_PARAMS = "action_params"
        const val EXTRA_SOUND = "sound"
        const val EXTRA_DEEP_LINK = "deeplink"
        const val EXTRA_VIBRATE = "vibrate"
        const val EXTRA_SET_WHEN = "setWhen"

        const val EXTRA_THUMBNAIL_ICON_COLOR = "thumbnailIconColor"
        const val EXTRA_THUMBNAIL_ICON_URL_KEY = "thumbnailIconUrl"
        const val EXTRA_LARGE_ICON_URL_KEY = "bigContentLogoURL"
        const val EXTRA_ONLY_PUSH = "onlyPush"
        const val EXTRA_LOGO_ICON_URL_KEY = "logoURL"
        const val EXTRA_PUSH_BIG_MESSAGE = "bigContentText"
        const val EXTRA_CHANNEL_NAME = "NotificationChannel"
        const val EXTRA_PUSH_BIG_TITLE = "bigContentTitle"
        const val EXTRA_ACTIONS = "actions"
        const val EXTRA_LIGHTS = "lights"
        const val EXTRA_PUSH_TITLE = "title"
    }
}
