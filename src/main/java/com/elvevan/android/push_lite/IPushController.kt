package com.elvevan.android.push_lite

import com.elvevan.android.push_lite.exception.PushServerErrorException
import com.elvevan.android.push_lite.repo.location.LocationProvider

/**
 * Device identity and registration entry points exposed to the host app.
 */
interface IPushController {
    /**
     * Setting this stores the value and starts registration again.
     */
    var deviceUid: String

    /**
     * Null until the device has an address; server calls that need it, like forced sync, are
     * skipped while it is null.
     */
    val deviceAddress: String?

    val version: String

    /**
     * Initializes the push controller and starts device registration
     */
    fun init()

    /**
     * Notify the server that message has been read
     * @param messageIdList list of message ids
     */
    fun notifyMessageRead(messageIdList: List<String>)

    /**
     * Notify the server that message has been read
     * @param messageId message id
     */
    fun notifyMessageRead(messageId: String)

    /**
     * Requests a forced sync of received messages
     */
    fun notifyMessageUpdateNeeded()

    /**
     * Resets the message counter on the server
     */
    @Throws(PushServerErrorException::class, InterruptedException::class)
    fun resetCounterSync()

    /**
     * Set prefix for enabled logs from library
     */
    fun setLogPrefix(logPrefix: String)

    /**
     * Set location provider
     */
    var locationProvider: LocationProvider?
}
