/*
 * Exposes the library's controller interface through a thin wrapper that fills its
 * `pushController` field through Dagger on construction and forwards every call and property
 * access to that injected implementation, so the wrapper keeps no state of its own.
 */
package com.elvevan.android.push_lite

import android.content.Context
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.exception.PushServerErrorException
import com.elvevan.android.push_lite.repo.location.LocationProvider
import javax.inject.Inject

class PushController private constructor(context: Context) : IPushController {
    companion object {
        @JvmStatic
        fun getInstance(context: Context): PushController {
            // Each call builds a new wrapper and runs injection again; the instance is not cached
            // here.
            return PushController(context)
        }
    }

    @Inject
    lateinit var pushController: IPushController

    init {
        // Fills the lateinit `pushController`; every override below depends on it, so this must
        // run before any forwarding call.
        DaggerInjector.getOrCreateLibComponent(context).inject(this)
    }

    override fun init() {
        pushController.init()
    }

    @Throws(PushServerErrorException::class, InterruptedException::class)
    override fun resetCounterSync() {
        pushController.resetCounterSync()
    }

    override fun notifyMessageUpdateNeeded() {
        pushController.notifyMessageUpdateNeeded()
    }

    override fun notifyMessageRead(messageId: String) {
        pushController.notifyMessageRead(messageId)
    }

    override fun notifyMessageRead(messageIdList: List<String>) {
        pushController.notifyMessageRead(messageIdList)
    }

    override val deviceAddress: String?
        get() = pushController.deviceAddress

    override var deviceUid: String
        get() = pushController.deviceUid
        set(deviceUuid) {
            pushController.deviceUid = deviceUuid
        }

    override fun setLogPrefix(logPrefix: String) {
        pushController.setLogPrefix(logPrefix)
    }

    override var locationProvider: LocationProvider?
        get() = pushController.locationProvider
        set(locationProvider) {
            pushController.locationProvider = locationProvider
        }

    override val version: String
        get() = pushController.version
}
