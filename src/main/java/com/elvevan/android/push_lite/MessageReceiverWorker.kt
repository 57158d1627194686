/*
 * Runs push-triggered sync in the background through WorkManager. The companion functions pack
 * either message data (session key, server id, message id) or a force-sync flag into input Data.
 * They enqueue this worker under one shared unique name, so requests run one at a time. When it
 * runs, the constructor injects dependencies first. doWork then skips ids already in the
 * processed-ids storage, and otherwise starts either a forced sync or a sync with the values read
 * back from the Data, so the key constants must match on both sides.
 */
package com.elvevan.android.push_lite

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Operation
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.Executor
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.exception.PushServerInteractionException
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage
import com.elvevan.android.push_lite.sync.ISyncController
import javax.inject.Inject

class MessageReceiverWorker(
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    companion object {

        private const val MESSAGE_RECEIVER_WORKER_NAME = "MessageReceiverWorkerName"

        /**
         * Enqueues one sync request for a received message; saveToStorage is an optional fallback
         * the caller supplies for when WorkManager could not accept the request.
         */
        fun sendMessageReceived(
            context: Context,
            sessionKey: String?,
            serverId: String?,
            msgId: String?,
            saveToStorage: (() -> Unit)?
        ) {
            val keyValueMap = hashMapOf<String, Any?>()
            keyValueMap[EXTRA_KEY_SESSION] = sessionKey
            keyValueMap[EXTRA_KEY_SERVER_ID] = serverId
            keyValueMap[EXTRA_KEY_ID] = msgId

            val request = OneTimeWorkRequestBuilder<MessageReceiverWorker>()
                .setInputData(Data.Builder().putAll(keyValueMap).build())
                .build()

            // This request is appended after earlier work under the same name that is pending
            // or running, and replaces a chain that has already failed or been cancelled.
            val operation =
                WorkManager.getInstance(context)
                    .enqueueUniqueWork(
                        MESSAGE_RECEIVER_WORKER_NAME,
                        ExistingWorkPolicy.APPEND_OR_REPLACE,
                        request
                    )
            // saveToStorage runs once enqueueing has completed with a failure.
            operation.result.addListener({
                try {
                    // get() rethrows the failure of the enqueue operation as an exception, so
                    // reaching the catch block means the request was not stored.
                    operation.result.get()
                } catch (e: Exception) {
                    saveToStorage?.invoke()
                }
            }, Executor { it.run() })
            Logger.d("Current worker state: ${operation.state.value}")
        }

        private const val EXTRA_KEY_FORCE_SYNC = "key.force.sync"

        /**
         * The request carries only the force-sync flag, so its message id reads back as null in
         * doWork.
         */
        fun sendForceSync(context: Context) {
            val keyValueMap = hashMapOf<String, Any?>()
            keyValueMap[EXTRA_KEY_FORCE_SYNC] = true
            val request = OneTimeWorkRequestBuilder<MessageReceiverWorker>()
                .setInputData(Data.Builder().putAll(keyValueMap).build())
                .build()
            // Uses the same unique name as message requests. While either kind is pending or
            // running, a new force-sync request is dropped.
            val operation =
                WorkManager.getInstance(context)
                    .enqueueUniqueWork(
                        MESSAGE_RECEIVER_WORKER_NAME,
                        ExistingWorkPolicy.KEEP,
                        request
                    )
            Logger.d("Current worker state: $operation")
        }

        private const val EXTRA_KEY_ID = "key.id"
        private const val EXTRA_KEY_SERVER_ID = "key.serverId"
        private const val EXTRA_KEY_SESSION = "key.session"
        private const val EXTRA_KEY_GEO_ID = "key.geo.id"
    }

    @Inject
    lateinit var pushProcessedIdsStorage: IdsStorage

    @Inject
    lateinit var syncController: ISyncController

    @Inject
    lateinit var configuration: Configuration

    @Inject
    lateinit var analyticsEventManager: EventManager

    init {
        // Injection happens in the constructor so the lateinit fields are set before WorkManager
        // calls doWork; reading any of them earlier throws.
        DaggerInjector.getOrCreateLibComponent(context).inject(this)
    }

    /**
     * Returns success both for an already processed message and after a finished sync. An
     * exception from the sync controller propagates out instead, WorkManager then marks this work
     * failed, and the next APPEND_OR_REPLACE request replaces that chain.
     */
    @Throws(PushServerInteractionException::class)
    override suspend fun doWork(): Result {
        Logger.d("Start MessageReceiverWorker...")
        val forceSync = inputData.getBoolean(EXTRA_KEY_FORCE_SYNC, false)

        val messageId = inputData.getString(EXTRA_KEY_ID)
        // The duplicate check runs before the force-sync branch, so it applies to both kinds of
        // request.
        val isMessageAlreadyProcessed =
            pushProcessedIdsStorage.allIds.contains(messageId)
        if (isMessageAlreadyProcessed) {
            Logger.d("message was already processed (id = $messageId)")
            return Result.Success()
        }

        if (forceSync) {
            syncController.doForceSync()
        } else {
            delegateIntent()
        }
        return Result.Success()
    }

    @Throws(PushServerInteractionException::class)
    private suspend fun delegateIntent() {
        Logger.d("Handle ACTION_RECEIVED_MESSAGE")
        val data = inputData
        doSync(data)
    }

    @Throws(PushServerInteractionException::class)
    private suspend fun doSync(intent: Data) {
        val sessionKey = intent.getString(EXTRA_KEY_SESSION)
        val serverId = intent.getString(EXTRA_KEY_SERVER_ID)
        val geoId = intent.getString(EXTRA_KEY_GEO_ID)
        Logger.d("Run sync with serverId = $serverId, sessionKey = $sessionKey")
        syncController.doSync(sessionKey, serverId, geoId)
    }
}
