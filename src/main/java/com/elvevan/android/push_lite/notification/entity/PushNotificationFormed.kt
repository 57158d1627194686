/*
 * Holds a push notification with every display setting filled in, and builds one from a
 * PushNotification. The mapping copies the text, channel, action and alert fields. It leaves
 * priority, channelPriority and the three image fields at their defaults, so those images are null
 * in a value built this way.
 */
package com.elvevan.android.push_lite.notification.entity

import android.app.NotificationManager
import android.graphics.Bitmap
import com.elvevan.android.push_lite.image.entity.ThumbnailImage

/**
 * Every field except id and messageId has a default, so a value can be built from those two alone.
 * Data-class copy() can then set further fields, such as the bitmaps.
 */
data class PushNotificationFormed(
    val id: Int,
    val messageId: String,
    val title: String? = null,
    val bigTitle: String? = null,
    val message: String? = null,
    val bigMessage: String? = null,
    val lights: Int = -1,
    val thumbnailIconColor: Int = -1,
    val soundFileName: String? = null,
    val vibration: List<Long> = listOf(),
    val chlSentAt: String? = null,
    val deepLink: String? = null,
    val actions: List<PushAction.ButtonAction> = listOf(),
    val priority: Int = 1,
    val channelId: String = "Default channel",
    val channelName: String = "Default channel",
    val channelPriority: Int = NotificationManager.IMPORTANCE_HIGH,
    val customParams: MutableMap<String, String> = mutableMapOf(),
    val thumbnailIcon: ThumbnailImage? = null,
    val logoUrl: Bitmap? = null,
    val bigPictureUrl: Bitmap? = null
) {
    companion object {
        /**
         * Passes 16 fields across by name. A source with lights = 5 gives lights = 5 here, while
         * priority stays 1 and channelPriority stays IMPORTANCE_HIGH.
         */
        fun mapFromPushNotification(notification: PushNotification):
                PushNotificationFormed {
            return PushNotificationFormed(
                id = notification.id,
                messageId = notification.messageId,
                title = notification.title,
                bigTitle = notification.bigTitle,
                message = notification.message,
                bigMessage = notification.bigMessage,
                chlSentAt = notification.chlSentAt,
                thumbnailIconColor = notification.thumbnailIconColor,
                lights = notification.lights,
                actions = notification.actions,
                deepLink = notification.deepLink,
                channelId = notification.channelId,
                channelName = notification.channelName,
                vibration = notification.vibration,
                customParams = notification.customParams,
                soundFileName = notification.soundFileName
            )
        }
    }
}
