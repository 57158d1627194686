/*
 * Forwards push events from the ProxyDispatcher contract to an injected NotificationDispatcher:
 * short pushes pass on only their bundle, long pushes their message list, and hide requests their
 * action. Injection runs in the constructor, so the injected fields are set before any callback
 * can use them.
 */
package com.elvevan.android.push_lite.notification.dispatcher.proxy

import android.content.Context
import android.os.Bundle
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher
import com.elvevan.android.push_lite.notification.entity.PushAction
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage
import javax.inject.Inject

class LiteProxyDispatcher(context: Context) : ProxyDispatcher {

    @Inject
    lateinit var analyticsEventManager: EventManager
    @Inject
    lateinit var notificationDispatcher: NotificationDispatcher

    init {
        DaggerInjector
            .getOrCreatePushComponent(context)
            .inject(this)
    }

    override fun onShortPushReceived(
        context: Context,
        messageId: String?,
        alert: String?,
        bundle: Bundle
    ) {
        // Only the bundle is passed on; context, messageId and alert are ignored here.
        notificationDispatcher.processRemoteMessage(bundle)
    }

    override fun onLongPushReceived(pushMessages: List<PushMessage>) {
        notificationDispatcher.processLongPushMessage(pushMessages)
    }

    override fun onHideByAction(pushAction: PushAction) {
        notificationDispatcher.hideByAction(pushAction)
    }
}
