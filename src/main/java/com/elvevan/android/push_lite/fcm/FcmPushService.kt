/*
 * Receives FCM callbacks and hands them to the library's workers. An incoming message passes only
 * when the proxy configuration created in onCreate yields a "gcm" push client and, if that client
 * knows its sender id, message.from matches it. Its data map is then converted to a Bundle for
 * PushSenderWorker. New tokens update the in-memory cache shared with FcmPushClient and are
 * registered through RegistrationWorker.
 */
package com.elvevan.android.push_lite.fcm

import android.text.TextUtils
import com.elvevan.android.push_lite.PushClient
import com.elvevan.android.push_lite.PushSenderWorker
import com.elvevan.android.push_lite.RegistrationWorker
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.config.proxy.LiteProxyConfiguration
import com.elvevan.android.push_lite.repo.config.proxy.ProxyConfiguration
import com.elvevan.android.push_lite.utils.BundleTools
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

open class FcmPushService : FirebaseMessagingService() {
    private var proxyConfiguration: ProxyConfiguration? = null

    private fun getFcmPushClient(): PushClient? {
        return proxyConfiguration?.getPushClient(FcmPushClient.GOOGLE_PUSH_NOTIFICATION_SERVICE)
    }

    override fun onCreate() {
        super.onCreate()

        // Until this runs, getFcmPushClient returns null and onMessageReceived drops every
        // message.
        proxyConfiguration = LiteProxyConfiguration(applicationContext)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Logger.d("Message received from FCM: %s", message.toString())
        Logger.d("Sending push received (to server and FCM)")

        val sender = message.from
        val fcmPushClient = getFcmPushClient()

        if (fcmPushClient == null) {
            return
        }

        val applicationId = fcmPushClient.getSenderId()

        // A null sender id disables this filter, so messages from any sender are accepted.
        if (applicationId != null && applicationId != sender) {
            Logger.d("Push is send via FCM from other client: %s", sender)
            return
        }

        val data = message.data
        PushSenderWorker.onNewPush(
            this,
            FcmPushClient.GOOGLE_PUSH_NOTIFICATION_SERVICE,
            BundleTools.dataToBundle(data))
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger.d("On new token call: %s", token)

        // Empty tokens and repeats of the cached one are skipped, so a redelivered token triggers
        // no second registration.
        if (!TextUtils.isEmpty(token) && token != newToken) {
            Logger.d("On FCM token refresh: %s", token)
            newToken = token
            RegistrationWorker.register(
                this,
                Pair(FcmPushClient.GOOGLE_PUSH_NOTIFICATION_SERVICE, token)
            )
        }
    }

    override fun onSendError(messageId: String, exc: Exception) {
        super.onSendError(messageId, exc)
    }

    /**
     * Held only in memory, so it starts empty in each new process and the first getToken call then
     * asks Firebase.
     */
    companion object {
        /**
         * Cache for last fetched FCM token.
         */
        var newToken: String = ""
    }
}
