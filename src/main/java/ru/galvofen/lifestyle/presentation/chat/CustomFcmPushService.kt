/*
 * Splits Firebase push handling between the inherited FcmPushService and
 * ChatCenterPushMessageHelper, and hands each new token to both of them.
 */
package ru.galvofen.lifestyle.presentation.chat

import com.elvevan.android.push_lite.fcm.FcmPushService
import com.google.firebase.messaging.RemoteMessage
import im.threads.ui.ChatCenterPushMessageHelper

class CustomFcmPushService : FcmPushService() {

    val chatPushHelper = ChatCenterPushMessageHelper()

    override fun onMessageReceived(message: RemoteMessage) {
        // Only an exact "edna" origin value goes to the base class; a missing origin key falls
        // through to the helper.
        if (message.data["origin"] == "edna") {
            super.onMessageReceived(message)
        } else {
            chatPushHelper.process(message.data)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        chatPushHelper.setFcmToken(token)
    }
}
