/*
 * Routes incoming push data to the library event handler, based on the full-content auto-draw
 * setting. A short push arrives as a Bundle, and a long push as a list of messages; both are
 * mapped on an IO coroutine. Each mapped notification goes to onNewPushMessage on the main thread.
 * When the setting is off, only short pushes draw. When it is on, long pushes draw, and short
 * pushes draw only if flagged onlyPush.
 */
package com.elvevan.android.push_lite.notification.dispatcher

import android.content.Context
import android.os.Bundle
import android.os.Handler
import com.elvevan.android.push_lite.event.SettingsManager
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.notification.entity.PushAction
import com.elvevan.android.push_lite.notification.mapper.BundleToNotificationMapper
import com.elvevan.android.push_lite.notification.mapper.PushMessagesToNotificationMapper
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class LiteNotificationDispatcher(
    private val context: Context,
    private val pushSettingsManager: SettingsManager,
    private val bundleMapper: BundleToNotificationMapper,
    private val pushMessagesMapper: PushMessagesToNotificationMapper,
    private val configuration: Configuration
) : NotificationDispatcher {

    private val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Posting to the main looper runs the event handler on the main thread even when this is
     * called from a background thread.
     */
    override fun hideByAction(pushAction: PushAction) {
        Handler(context.mainLooper).post {
            pushSettingsManager.libEventHandler.onHidePushMessageByAction(
                pushAction.messageId
            )
        }
    }

    override fun processRemoteMessage(bundle: Bundle) {
        ioScope.launch {
            val notification = bundleMapper.map(bundle)
            // A missing value or any value other than "true" (case ignored) gives false, so short
            // pushes are flagged only by an explicit "true".
            val onlyPush = bundle.getString("onlyPush").toBoolean()

            if (!configuration.isUseFullContentForAutoDraw() || onlyPush) {
                launch(Dispatchers.Main) {
                    pushSettingsManager.libEventHandler.onNewPushMessage(notification)
                }
            } else {
                Logger.d("UseFullContentForAutodraw is enabled. Short push don't draw.")
            }
        }
    }

    override fun processLongPushMessage(pushMessages: List<PushMessage>) {
        if (configuration.isUseFullContentForAutoDraw()) {
            ioScope.launch {
                pushMessages.forEach {
                    val notification = pushMessagesMapper.map(it)

                    // Each message gets its own main-thread launch, so mapping continues on IO
                    // while earlier notifications are delivered.
                    launch(Dispatchers.Main) {
                        pushSettingsManager.libEventHandler.onNewPushMessage(notification)
                    }

                }
            }
        } else {
            Logger.d("UseFullContentForAutodraw is disabled. Long push don't draw.")
        }
    }
}
