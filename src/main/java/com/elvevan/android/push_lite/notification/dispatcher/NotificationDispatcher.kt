/*
 * Contract for hiding a push through its action and for routing short Bundle pushes and lists of
 * full push messages for display.
 */
package com.elvevan.android.push_lite.notification.dispatcher

import android.os.Bundle
import com.elvevan.android.push_lite.notification.entity.PushAction
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage

interface NotificationDispatcher {
    fun hideByAction(pushAction: PushAction)
    fun processRemoteMessage(bundle: Bundle)
    fun processLongPushMessage(pushMessages: List<PushMessage>)
}
