/*
 * Implements the public push controller on top of PushRepo: device identity is read from and
 * written to its local preferences, and longer work is handed to WorkManager workers. Both init
 * and the deviceUid setter start device registration through RegistrationWorker. Read marks go to
 * MessageReadWorker, with a fallback that stores the ids in preferences. A forced sync goes to
 * MessageReceiverWorker, but only once a device address is stored. resetCounterSync is the one
 * call here that uses the remote API directly, and it blocks the caller until the result arrives.
 */
package com.elvevan.android.push_lite

import com.elvevan.android.push_lite.repo.push.local.deviceAddress
import com.elvevan.android.push_lite.repo.push.local.deviceUuid
import android.app.ActivityManager
import android.content.Context
import android.os.Process
import com.elvevan.android.push_lite.exception.PushServerErrorException
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.location.LocationProvider
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.repo.push.arch.Result
import com.elvevan.android.push_lite.utils.getMetaData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

internal open class InnerPushControllerImpl(context: Context, private val pushRepo: PushRepo) : IPushController {

    private val appContext: Context = context.applicationContext

    override var locationProvider: LocationProvider? = null

    /**
     * Finds this process's name by matching Process.myPid() against the running app processes. It
     * returns an empty string when that list is null or has no match, and an empty name makes init
     * stop early.
     */
    private val currentProcessName: String
        get() {
            val pid = Process.myPid()
            val mActivityManager = appContext
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            mActivityManager.runningAppProcesses?.forEach {
                if (it.pid == pid) {
                    return it.processName
                }
            }
            return ""
        }

    init {
        Logger.d("Push controller created")
    }

    override val deviceAddress: String?
        get() {
            Logger.d("Call getDeviceAddress")
            return pushRepo.localPreferences.deviceAddress
        }

    override var deviceUid: String
        get() {
            Logger.d("Call getDeviceUid")
            return pushRepo.localPreferences.deviceUuid
        }
        set(value) {
            Logger.d("Call setDeviceUid: %s", value)
            // Every assignment enqueues registration again, even when the value is unchanged.
            pushRepo.localPreferences.deviceUuid = value
            Logger.d("start RegistrationWorker.register")
            RegistrationWorker.register(appContext)
        }

    override fun init() {
        @Suppress("DEPRECATION")
        val processName = appContext.applicationInfo.processName

        // Setup continues only in the process whose name equals the application's default process
        // name, so other processes of the same app never start registration here.
        if (currentProcessName != processName) {
            Logger.d("Stop init. Another process is coming.")
            return
        }

        Logger.d("Call init")
        // Logging is on only when the metadata bundle holds this key as true. A missing key leaves
        // it off.
        Logger.isLoggable = appContext.getMetaData().getBoolean("com.pushserver.android.logs", false)

        Logger.d("start RegistrationWorker.register")
        RegistrationWorker.register(appContext)
    }

    override fun notifyMessageRead(messageIdList: List<String>) {
        Logger.d("Call notifyMessageRead: %s", messageIdList)

        // The callback stores the ids in preferences, and the worker sends everything stored, so
        // ids from a request that could not be enqueued can still go out.
        MessageReadWorker.sendMessageRead(appContext, messageIdList) {
            pushRepo.localPreferences.addUnreadMessageIds(messageIdList.toSet())
        }
    }

    override fun notifyMessageUpdateNeeded() {
        Logger.d("Call notifyMessageUpdateNeeded")

        // Without a stored device address the request is dropped, not queued for later.
        if (pushRepo.localPreferences.deviceAddress == null) {
            Logger.d("Can`t perform notifyMessageUpdateNeeded due empty deviceAddress")
            return
        }

        Logger.d("Send message received force = true, serverId = null ")
        MessageReceiverWorker.sendForceSync(appContext)
    }

    @Throws(PushServerErrorException::class, InterruptedException::class)
    override fun resetCounterSync() {
        Logger.d("Call resetCounterSync")
        // runBlocking holds the calling thread for the whole network call. A Fail becomes
        // PushServerErrorException carrying the cause's message, or its stack trace when the
        // message is null.
        runBlocking(Dispatchers.IO) {
            val result = pushRepo.remoteApi.resetCounterSync(pushRepo.localPreferences.deviceAddress)

            when (result) {
                is Result.Success -> {}
                is Result.Fail -> {
                    throw PushServerErrorException(
                        result.cause.message ?: result.cause.stackTraceToString()
                    )
                }
            }
        }
    }

    override fun setLogPrefix(logPrefix: String) {
        // TAG_PREFIX is a field on the shared Logger, so the prefix applies to all controllers,
        // not just this one.
        Logger.TAG_PREFIX = logPrefix
    }

    override fun notifyMessageRead(messageId: String) {
        Logger.d("Call notifyMessageRead: %s", messageId)

        MessageReadWorker.sendMessageRead(appContext, listOf(messageId)) {
            pushRepo.localPreferences.addUnreadMessageIds(setOf(messageId))
        }
    }

    override val version: String
        get() = "3.10.1"
}
