/*
 * Implements PushClient for Firebase Cloud Messaging. It reports the sender id read from the
 * gcm_defaultSenderId string resource and the "gcm" service name, supplies a token, and sends
 * upstream acknowledgements. Token lookup first reuses FcmPushService.newToken, which
 * FcmPushService.onNewToken and TokenCompletedListener both write. Only when that cache is empty
 * does it suspend on a Firebase token request, whose outcome arrives through
 * TokenCompletedListener.
 */
package com.elvevan.android.push_lite.fcm

import android.content.Context
import android.text.TextUtils
import com.elvevan.android.push_lite.PushClient
import com.elvevan.android.push_lite.exception.InvalidTokenException
import com.elvevan.android.push_lite.exception.NonCriticalTokenException
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.utils.getStringResourceByName
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import java.util.UUID
import kotlinx.coroutines.suspendCancellableCoroutine

class FcmPushClient(context: Context) : PushClient() {
    private val fcmSenderId: String? =
        context.getStringResourceByName("gcm_defaultSenderId")

    /**
     * Bridges the Firebase Task callback to a coroutine; a throw while starting the request
     * resumes the continuation with InvalidTokenException instead of escaping.
     */
    private suspend fun requestTokenSuspend(): String =
        suspendCancellableCoroutine { cont ->
            try {
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener(TokenCompletedListener(cont))
            } catch (e: Throwable) {
                cont.resumeWith(Result.failure(InvalidTokenException(e)))
            }
        }

    override fun getLibVersion(): String {
        return "3.10.1"
    }

    override fun getSenderId(): String? {
        return fcmSenderId
    }

    override fun getPns(): String {
        return GOOGLE_PUSH_NOTIFICATION_SERVICE
    }

    @Throws(InvalidTokenException::class, NonCriticalTokenException::class)
    override suspend fun getToken(context: Context?): String {
        // An empty cache means no token is known yet in this process, for example before
        // onNewToken has run.
        var fcmToken: String = FcmPushService.newToken

        if (TextUtils.isEmpty(fcmToken)) {
            fcmToken = requestTokenSuspend()
        }

        return fcmToken
    }

    override fun sendAck(context: Context, messageId: String?) {
        Logger.d("Send ack to FCM for messageId = %s", messageId)

        val firebaseMessaging: FirebaseMessaging = FirebaseMessaging.getInstance()
        // Upstream messages are addressed to the sender id on the GCM host
        val sender: String = "$fcmSenderId@gcm.googleapis.com"
        val builder: RemoteMessage.Builder = RemoteMessage.Builder(sender)
        builder.addData("processed", "true")

        // The ack id is the message id prefixed with ack, so 42 becomes ack42; without an id, a
        // random UUID keeps each upstream message id distinct.
        if (messageId != null) {
            builder.setMessageId("ack" + messageId)
        } else {
            builder.setMessageId(UUID.randomUUID().toString())
        }

        firebaseMessaging.send(builder.build())
        Logger.d("Ack to FCM for messageId = %s is sent", messageId)
    }

    companion object {
        const val GOOGLE_PUSH_NOTIFICATION_SERVICE: String = "gcm"
    }
}
