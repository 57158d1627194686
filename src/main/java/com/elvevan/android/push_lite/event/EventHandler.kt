package com.elvevan.android.push_lite.event

import android.content.Context
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.notification.creator.NewPushMessageNotifier
import com.elvevan.android.push_lite.notification.entity.PushNotification
import javax.inject.Inject

/**
 * Handles push message events by showing or cancelling notifications.
 */
open class EventHandler @Inject constructor(context: Context) {
    /**
     * Taken from the push component while constructing, not injected. Subclasses that override the
     * hooks below reach it by calling super.
     */
    private var messageNotifier: NewPushMessageNotifier =
        DaggerInjector.getOrCreatePushComponent(context).newPushMessageNotifier()

    /**
     * An action of the custom hide notification is called (you can remove custom notification or do another processing).
     *
     * @param messageId The message identifier.
     */
    open fun onHidePushMessageByAction(messageId: String) {
        messageNotifier.cancel(messageId)
    }

    /**
     * New push message is received.
     *
     * @param message A [PushNotification] object.
     */
    open fun onNewPushMessage(message: PushNotification) {
        messageNotifier.notify(message)
    }
}
