package com.elvevan.android.push_lite.notification.entity

import android.app.NotificationManager

/**
 * A push parsed from its data (Bundle or synced message). The mappers fill it by [copy]; the
 * notifier and the app's handler read it through the names below the constructor.
 */
data class PushNotification(
    val id: Int = 0,
    val serverMessageId: String = "",
    val title: String? = null,
    val bigTitle: String? = null,
    val message: String? = null,
    val bigMessage: String? = null,
    val chlSentAt: String? = null,
    val thumbnailIconColor: Int = -1,
    val lightsColor: Int = -1,
    val deeplinkUrl: String? = null,
    val imageUrl: String? = null,
    val largeIconUrl: String? = null,
    val bigImageUrl: String? = null,
    val actions: List<PushAction.ButtonAction> = listOf(),
    val soundName: String? = null,
    val vibrations: List<Long> = listOf(),
    val channelName: String = "Default channel",
    val channelDescription: String = "Default channel",
    val channelPriority: Int = NotificationManager.IMPORTANCE_HIGH,
    val extras: Map<String, String?> = mapOf()
) {
    val messageId: String get() = serverMessageId
    val lights: Int get() = lightsColor
    val deepLink: String? get() = deeplinkUrl
    val thumbnailIconUrl: String? get() = imageUrl
    val logoUrl: String? get() = largeIconUrl
    val bigPictureUrl: String? get() = bigImageUrl
    val soundFileName: String? get() = soundName
    val vibration: List<Long> get() = vibrations
    val channelId: String get() = channelName

    /**
     * The extras that hold a value, under their keys.
     */
    val customParams: MutableMap<String, String>
        get() = extras.filterValues { it != null }.mapValues { it.value!! }.toMutableMap()

    companion object {
        private val EMPTY = PushNotification()

        fun emptyPush(): PushNotification = EMPTY
    }
}
