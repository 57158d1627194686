/*
 * Defines the push callbacks a proxy handles: a short push as a Bundle with nullable id and alert,
 * a list of long push messages, and hiding by action.
 */
package com.elvevan.android.push_lite.notification.dispatcher.proxy

import android.content.Context
import android.os.Bundle
import com.elvevan.android.push_lite.notification.entity.PushAction
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage

interface ProxyDispatcher {
    fun onShortPushReceived(context: Context, messageId: String?, alert: String?, bundle: Bundle)
    fun onLongPushReceived(pushMessages: List<PushMessage>)
    fun onHideByAction(pushAction: PushAction)
}
