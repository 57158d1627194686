/*
 * Turns incoming push bundles and hide actions into calls on the settings manager's event handler.
 * Mapping runs in an IO coroutine scope, where the SupervisorJob stops one failed launch from
 * cancelling the others. Each handler call is posted to the main looper. Mapping failures are
 * caught and sent to the event manager as handled exceptions, so they never reach the handler.
 */
package dispatcher

import android.content.Context
import android.os.Bundle
import android.os.Handler
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.Mechanism
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.event.SettingsManager
import com.elvevan.android.push_lite.image.ImageDownloaderRepo
import com.elvevan.android.push_lite.notification.entity.PushAction
import com.elvevan.android.push_lite.notification.mapper.BundleToNotificationMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The push_x receiver's dispatcher: a short push's bundle becomes a notification that goes to the
 * settings manager's handler (the app's push handler once registered); hide actions go the same way.
 * Handler callbacks run on the main looper.
 */
class NotificationDispatcher2(
    private val applicationContext: Context,
    private val settingsManager: SettingsManager,
    private val assetHashProvider: ImageDownloaderRepo,
    private val remoteMessageToNotificationMapper: BundleToNotificationMapper,
    private val eventManager: EventManager
) {
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun hideByAction(pushAction: PushAction) {
        // Handler.post always queues the call, so the handler runs on a later pass of the main
        // loop, even when this is called on the main thread.
        Handler(applicationContext.mainLooper).post {
            settingsManager.libEventHandler.onHidePushMessageByAction(pushAction.messageId)
        }
    }

    fun processRemoteMessage(bundle: Bundle) {
        scope.launch {
            // The try covers only mapping and posting; an exception thrown later inside the posted
            // block is not caught here.
            try {
                val notification = remoteMessageToNotificationMapper.map(bundle)
                Handler(applicationContext.mainLooper).post {
                    settingsManager.libEventHandler.onNewPushMessage(notification)
                }
            } catch (e: Exception) {
                // The mechanism marks the exception as handled and tags it with this class and
                // function name, so the report shows where mapping failed.
                eventManager.transferExceptionEvent(ExceptionEvent(e).apply {
                    mechanism = Mechanism(
                        handled = true,
                        type = "processRemoteMessage",
                        data = mapOf("class" to NotificationDispatcher2::class.java.name, "function" to "processRemoteMessage")
                    )
                })
            }
        }
    }
}
