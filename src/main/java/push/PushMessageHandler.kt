/*
 * Turns each incoming push message into a saved NotificationData and reports it through the
 * owner's analyticsSender, running that work in the owner's appScope after the base EventHandler
 * has handled the message.
 */
package push

import android.content.Context
import com.elvevan.android.push_lite.event.EventHandler
import com.elvevan.android.push_lite.notification.entity.PushNotification
import app.notification.model.NotificationData
import ru.galvofen.lifestyle.domain.notification.model.NotificationType
import kotlinx.coroutines.launch

class PushMessageHandler(
    private val owner: EdnaUserRegistrationInitializer,
    context: Context
) : EventHandler(context) {

    override fun onNewPushMessage(message: PushNotification) {
        super.onNewPushMessage(message)
        owner.appScope.launch {
            // A missing or unrecognised type falls back to CUSTOM, and matching ignores case, so
            // "new_gym" gives NEW_GYM.
            val type = message.customParams["type"]?.let {
                try {
                    NotificationType.valueOf(it.uppercase())
                } catch (e: IllegalArgumentException) {
                    NotificationType.CUSTOM
                }
            } ?: NotificationType.CUSTOM
            // Only three types carry an extra attribute, read from a type-specific key; for
            // example NEW_GYM takes customParams["gymUid"], and any other type gets null.
            val additionalInfo = when (type) {
                NotificationType.NEW_DOCUMENT -> "docId"
                NotificationType.NEW_GYM -> "gymUid"
                NotificationType.PUB_PACKAGE -> "uidPackage"
                else -> null
            }?.let { message.customParams[it] }
            val notification = NotificationData(
                messageId = message.messageId,
                type = type,
                additionalAttr = additionalInfo
            )
            owner.delegate.save(notification)
            owner.analyticsSender.navigateWithMap(
                "NewPushHandled",
                message.customParams
            )
            // Compares the raw, case-sensitive value, unlike the enum lookup above.
            if(message.customParams["type"] == "paymentSuccess"){
                owner.analyticsSender.navigate("PaymentAcceptedPush")
            }
        }
    }

}
