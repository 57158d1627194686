/*
 * Converts a parsed message into the app model, flattening the nested send time to plain millis
 * and prefixing the message id with the server id.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.common.dto

import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage

internal fun PushMessageDto.toPushMessage(serverId: String?): PushMessage {
    return PushMessage(
        fullMessage = fullMessage,
        messageId = serverId + ":" + messageId,
        read = read,
        secured = secured,
        sentAt = sentAt.millis,
        sessionKey = sessionKey,
        shortMessage = shortMessage,
        pushAttributes = pushAttributes
    )
}
