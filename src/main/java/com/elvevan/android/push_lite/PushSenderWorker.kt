/*
 * Receives incoming push payloads as Bundles, copies their string values into WorkManager input
 * data and processes each one in a background coroutine worker. `onNewPush` enqueues unique work
 * keyed by message id, and `doWork` rebuilds the Bundle and rejects payloads that `isEdnaPush`
 * does not accept. It then uses local preferences (received server message ids, technical-push
 * marks and session keys) to skip repeats. New regular pushes are shown by the notification
 * dispatcher or by a broadcast, and receipt is requested through `MessageReceiverWorker`. For
 * non-technical pushes a received mark also goes to the server and an ack to the push client, and
 * failures are reported as handled exception analytics events.
 */
package com.elvevan.android.push_lite

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.Mechanism
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.di.DIServices
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.repo.push.arch.Result
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage
import com.elvevan.android.push_lite.utils.isEdnaPush
import javax.inject.Inject
import javax.inject.Named

class PushSenderWorker(private val context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {
    companion object {
        private const val WORKER_NAME = "pushSenderWorker"
        private const val EXTRA_PNS_NAME = "extra.pns_name"
        private const val PUSH_MESSAGE_ID = "messageId"
        private const val PUSH_ALERT = "alert"
        private const val PUSH_SESSION_KEY = "sessionKey"
        private const val PUSH_SERVER_CODE = "ps"
        private const val PUSH_SERVER_MESSAGE_ID = "serverMessageId"
        private const val PUSH_ONLY_SHORT_MESSAGE = "onlyPush"
        private const val FORCE_DRAW_NOTIFICATION = "forceDrawNotification"

        /**
         * Only string values survive the copy, because `getString` yields null for non-string
         * entries; the PNS name is stored under `EXTRA_PNS_NAME` so that `doWork` can read it
         * back.
         */
        fun onNewPush(context: Context, pnsName: String, incomeMessage: Bundle) {
            Logger.i("Send new push")
            val messageData = incomeMessage.keySet()
                .associateBy({ it }, { incomeMessage.getString(it) })
                .toMutableMap()
                .apply {
                    put(EXTRA_PNS_NAME, pnsName)
                }
            val myWorkRequest = OneTimeWorkRequestBuilder<PushSenderWorker>()
                .setInputData(workDataOf(*messageData.toList().toTypedArray()))
                .build()
            // The unique name is built from the message id, for example "pushSenderWorker:abc". A
            // payload without an id gets "pushSenderWorker:null", so all such payloads share one
            // name.
            val name = "$WORKER_NAME:${incomeMessage.getString(PUSH_MESSAGE_ID)}"
            Logger.i("Start work with name: $name")
            // With KEEP, a second push with the same name is dropped while earlier work under that
            // name is still pending or running.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    name,
                    ExistingWorkPolicy.KEEP,
                    myWorkRequest
                )
        }
    }

    init {
        // Injection fills the lateinit fields below. `doWork` and its helpers read them, so any
        // access before this runs would throw.
        DaggerInjector.getOrCreatePushComponent(context).inject(this)
    }

    @Inject
    lateinit var analyticsEventManager: EventManager

    @Inject
    lateinit var configuration: Configuration

    @Inject
    lateinit var networkConfiguration: NetworkConfiguration

    @Inject
    lateinit var notificationDispatcher: NotificationDispatcher

    @Inject
    lateinit var pushRepo: PushRepo

    @Inject
    @Named(DIServices.WAITING_PUSH_STORAGE)
    lateinit var waitingPushIdsStorage: IdsStorage

    /**
     *  Checking push which received from push-notification service.
     *
     * @param pushMessage - the message which was receive from push-notification service and packed into [Bundle]
     * @return true - if the message is service & not right for Edna, false - in other case
     */
    private fun isTechnicalPush(pushMessage: Bundle): Boolean {
        // A push counts as technical only when it has a non-empty session key and no alert. For
        // example, sessionKey "k1" with no alert gives true, while sessionKey "" or any alert
        // present gives false.
        return pushMessage.getString(PUSH_SESSION_KEY).let { sessionKey ->
            sessionKey != null
                && sessionKey.isNotEmpty()
                && pushMessage.getString(PUSH_ALERT) == null
        }
    }

    /**
     * Wrapper to assemble and send [ExceptionEvent].
     *
     * @param e - an error which occurred in any place to analyze.
     * @param funName - the place (and thread if matters) where the exception have been occurred.
     * @param description - a pack of extra information which can help to know what happened in details.
     *                      Usually it contains text of message, local configurations and so on.
     * @param type - the type of exception if it required.
     * @param value - a value of [type] if it required.
     */
    private fun sendAnalytics(
        e: Exception,
        funName: String,
        description: String,
        type: String? = null,
        value: String? = null
    ) {
        // The type/value constructor is chosen only when both are supplied; otherwise the event
        // carries just the exception.
        val exceptionEvent: ExceptionEvent =
            if (type == null || value == null) ExceptionEvent(e) else ExceptionEvent(e, type, value)

        // Every event is marked as handled, and the class name and the caller's function name are
        // attached as data.
        exceptionEvent.mechanism = Mechanism(
            handled = true,
            type = funName,
            description = description,
            data = mapOf(
                Pair("class", PushSenderWorker::class.java.name),
                Pair("function", funName)
            )
        )

        analyticsEventManager.transferExceptionEvent(exceptionEvent)
    }

    /**
     * Sending a 'push received message' to the server and to the push-notification service.
     *
     * @param serverId - an id of server which sent current [pushMessage] and will receive 'message received'.
     * @param pushMessage - incoming push message for which will be sent a 'message received'.
     * @param pnsName - ID of the push-notification service (local server) which received [pushMessage].
     */
    private suspend fun sendReceivedToServer(
        serverId: String,
        pushMessage: Bundle,
        pnsName: String?
    ) {
        // The server call runs only when the payload has a server message id, which is passed as
        // the receiver `this`.
        pushMessage.getString(PUSH_SERVER_MESSAGE_ID)?.run {
            Logger.d("Sending push received to server")
            val remoteApi = pushRepo.remoteApi
            val markResult = remoteApi.markPushAsReceived(
                serverMessageId = this,
                serverId = serverId,
                pnsName = pnsName ?: "unknown"
            )
            if (markResult is Result.Fail) {
                // The failure cause is wrapped, so the analytics type is always the wrapper's
                // class name, and the value falls back from its message to the cause's message,
                // then to "unknown".
                val error = Exception(markResult.cause)
                sendAnalytics(
                    error,
                    "sendReceivedToServer",
                    "Sending push received to server error",
                    error.javaClass.name,
                    error.message ?: error.cause?.message ?: "unknown"
                )
                Logger.d("markPushAsReceived exception: $error")
            }
        } ?: run {
            Logger.d("Empty serverMessageId, can`t send received to server")
        }
        if (pnsName != null) {
            // Sends the ack only if the configuration knows a client for this name; an unknown
            // name skips the ack without a report.
            configuration.getPushClient(pnsName)?.sendAck(context, pushMessage.getString(PUSH_MESSAGE_ID))
        } else {
            sendAnalytics(
                NullPointerException("pnsName == null"),
                "sendReceivedToServer",
                "Empty serverMessageId, can`t send received to server"
            )
            Logger.d("Empty serverMessageId, can`t send received to server")
        }
    }

    override suspend fun doWork(): ListenableWorker.Result {
        Logger.d("Start PushSenderWorker...")
        // Rebuilds the original Bundle from the key/value map that `onNewPush` stored as input
        // data.
        val pushMessage = bundleOf(*inputData.keyValueMap.toList().toTypedArray())
        if (!isEdnaPush(pushMessage)) {
            Logger.d("Can`t find required params in push/data")
            // Returning failure here ends the work without any retry or acknowledgement.
            return ListenableWorker.Result.failure()
        }
        val serverId = networkConfiguration.getServerId(
            pushMessage.getString(PUSH_SERVER_CODE)
        )
        val serverMessageId = pushMessage.getString(PUSH_SERVER_MESSAGE_ID)
        // This branch handles a server message id already marked as received. Only a technical
        // push can still do work here, and a repeated regular push falls through to the server/ack
        // step at the end.
        if (pushRepo.localPreferences.isPushReceived(serverMessageId)) {
            Logger.d("push with same serverMessageId is already handled with id $serverMessageId")
            if (isTechnicalPush(pushMessage)) {
                val isTechnicalPushHandled =
                    pushRepo.localPreferences.isTechnicalPushReceived(serverMessageId)
                if (isTechnicalPushHandled) {
                    Logger.d("Technical push $pushMessage was received.")
                    return ListenableWorker.Result.success()
                }
                Logger.d("Technical push $pushMessage is coming...")
                // The technical mark is set before the session-key check, so a later copy of this
                // push returns at the check above.
                pushRepo.localPreferences.markTechnicalPushReceived(serverMessageId)
                val sessionKey = pushMessage.getString(PUSH_SESSION_KEY)
                if (pushRepo.localPreferences.containsSessionKey(sessionKey).not()) {
                    pushRepo.localPreferences.addSessionKey(sessionKey)
                    Logger.d("Send message received")
                    // Receipt is requested only for a session key not seen before; the key is
                    // stored first, so a repeated key never triggers a second request.
                    MessageReceiverWorker.sendMessageReceived(
                        context,
                        sessionKey,
                        serverId,
                        serverMessageId
                    ) {
                        // Whenever `sendMessageReceived` invokes this lambda, the server message
                        // id is queued in the waiting-push storage; a null id is skipped.
                        serverMessageId?.let { waitingPushIdsStorage.addId(it) }
                    }
                }
            }
        } else {
            val sessionKey = pushMessage.getString(PUSH_SESSION_KEY)
            if (isTechnicalPush(pushMessage)) {
                val isTechnicalPushHandled =
                    pushRepo.localPreferences.isTechnicalPushReceived(serverMessageId)
                if (isTechnicalPushHandled) {
                    Logger.d("Technical push $pushMessage was received.")
                    return ListenableWorker.Result.success()
                }
                Logger.d("Technical push $pushMessage is coming...")
                // Here the technical mark is set only together with a new session key, so a
                // technical push whose key is already known stays unmarked.
                if (pushRepo.localPreferences.containsSessionKey(sessionKey).not()) {
                    pushRepo.localPreferences.addSessionKey(sessionKey)
                    pushRepo.localPreferences.markTechnicalPushReceived(serverMessageId)
                }
            } else {
                // Marks the id as received first, so a rerun of the same push takes the duplicate
                // branch.
                pushRepo.localPreferences.markPushReceived(serverMessageId)
                if (pushRepo.localPreferences.containsSessionKey(sessionKey).not()) {
                    pushRepo.localPreferences.addSessionKey(sessionKey)
                    val alertText = pushMessage.getString(PUSH_ALERT)
                    Logger.d("New edna push message received: alertText = $alertText with data: $pushMessage")
                    // The broadcast key joins server and message ids, for example server "s1" and
                    // message "42" give "s1:42".
                    val pushKey = "$serverId:$serverMessageId"
                    Logger.d("Show push bundle: $pushMessage")
                    val internalNotification =
                        pushMessage
                            .getString(FORCE_DRAW_NOTIFICATION)
                            .toBoolean()
                            .also { Logger.d("Show push internal: $it") }
                    if (internalNotification) {
                        notificationDispatcher.processRemoteMessage(pushMessage)
                    } else {
                        PushBroadcastReceiver.sendNewPushMessage(
                            context,
                            configuration.permissionsPrefix,
                            pushKey,
                            alertText,
                            pushMessage
                        )
                    }
                }
            }

            // Runs for new technical pushes too, unless they returned early. Only an "onlyPush"
            // value of "true" skips the receipt request.
            if (pushMessage.containsKey(PUSH_ONLY_SHORT_MESSAGE)
                && pushMessage.getString(PUSH_ONLY_SHORT_MESSAGE).toBoolean()
            ) {
                Logger.d("Message without full content")
            } else {
                Logger.d("Message has full content")
                MessageReceiverWorker.sendMessageReceived(
                    context,
                    sessionKey,
                    serverId,
                    serverMessageId,
                ) {
                    serverMessageId?.let { waitingPushIdsStorage.addId(it) }
                }
            }
        }
        // Technical pushes never send the server mark or the PNS ack; all other accepted pushes
        // do, including repeated regular ones.
        if (!isTechnicalPush(pushMessage)) {
            Logger.d("Sending push received (to server and cloud)")
            val pnsName = inputData.getString(EXTRA_PNS_NAME)
            sendReceivedToServer(serverId, pushMessage, pnsName)
        }
        // Success is returned even when the server mark or the ack failed, because those failures
        // go only to logs and analytics.
        return ListenableWorker.Result.success()
    }
}
