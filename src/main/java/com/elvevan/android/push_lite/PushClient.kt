/*
 * Abstract contract for a push transport: it names its sender, network and library version,
 * fetches a device token in a coroutine that may throw token exceptions, and acknowledges
 * messages.
 */
package com.elvevan.android.push_lite

import android.content.Context
import com.elvevan.android.push_lite.exception.InvalidTokenException
import com.elvevan.android.push_lite.exception.NonCriticalTokenException

abstract class PushClient {
    abstract fun getSenderId(): String?

    abstract fun getPns(): String

    @Throws(InvalidTokenException::class, NonCriticalTokenException::class)
    abstract suspend fun getToken(context: Context?): String?

    abstract fun getLibVersion(): String

    abstract fun sendAck(context: Context, messageId: String?)
}
