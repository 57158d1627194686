/*
 * Sends read marks to the server from background work queued under one unique name, so the runs
 * execute one after another. sendMessageRead packs the ids into the input data and enqueues a
 * request. Each run merges the incoming ids into the stored set, sends the whole stored set, and
 * broadcasts either success or an error for every result. The store is trimmed only when nothing
 * failed. Ids without a colon get the primary server id as a prefix. Injection in init fills the
 * lateinit fields before doWork uses them.
 */
package com.elvevan.android.push_lite

import com.elvevan.android.push_lite.repo.push.local.unreadMessageIds
import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.util.concurrent.Executor

import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.Mechanism
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.repo.push.arch.Result as RepoResult

import javax.inject.Inject

/**
 * Sends read marks for both incoming and previously stored ids, then clears the sent ids from the store.
 */
class MessageReadWorker(
    private val context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    @Inject
    lateinit var analyticsEventManager: EventManager

    @Inject
    lateinit var pushRepo: PushRepo

    @Inject
    lateinit var configuration: Configuration

    @Inject
    lateinit var networkConfiguration: NetworkConfiguration

    init {
        // This runs in the constructor, so every injected field is set before doWork runs.
        DaggerInjector.getOrCreateLibComponent(context).inject(this)
    }

    private suspend fun delegateIntent() {
        Logger.d("Handle ACTION_READ_MESSAGE")

        val incomeIntentIds = getMessageIdList(inputData).toSet()

        // Incoming ids are stored before sending, so they remain for a later run if this one stops
        // partway.
        pushRepo.localPreferences.addUnreadMessageIds(incomeIntentIds)

        Logger.d("Run mark message as read messageIds = $incomeIntentIds")

        // This snapshot also includes ids left over from earlier runs whose sends failed.
        val messageIds = pushRepo.localPreferences.unreadMessageIds
        var allSent = true

        // On each Success the whole snapshot is broadcast as read, not just the part covered by
        // that result.
        pushRepo.remoteApi.markMessagesAsRead(messageIds).forEach {
            when (it) {
                is RepoResult.Success -> {
                    PushBroadcastReceiver.messagesWereRead(
                        applicationContext,
                        configuration.permissionsPrefix,
                        arrayListOf<String>().apply { addAll(messageIds) })
                }
                is RepoResult.Fail -> {
                    // A single Fail is enough to keep every stored id for the next run.
                    allSent = false
                    val exception = Exception(it.cause)
                    Logger.e("Message read handling failed ${exception.message}")
                    sendAnalytics(exception, "doWork")
                    PushBroadcastReceiver.sendError(
                        context,
                        configuration.permissionsPrefix,
                        exception.message
                    )
                }
            }
        }

        // After a failure all stored ids are kept for a later run; otherwise only ids added
        // while this run was sending are kept.
        if (allSent) {
            // Example: the snapshot is {a, b}, and the store is now {a, b, c} because c was added
            // during sending. Then remaining is {c}: the store is cleared and c is added back.
            val remaining = pushRepo.localPreferences.unreadMessageIds.toSet() - messageIds.toSet()
            pushRepo.localPreferences.removeUnreadMessages()
            if (remaining.isNotEmpty()) {
                pushRepo.localPreferences.addUnreadMessageIds(remaining)
            }
        }
    }

    private fun getMessageIdList(data: Data): List<String> {
        // A missing array gives an empty list, and the run still sends any ids already stored.
        val arr = data.getStringArray(EXTRA_KEY_ID) ?: return emptyList()
        val realIds = mutableListOf<String>()
        for (id in arr) {
            // Example: with primaryServerId "srv", the id "42" becomes "srv:42", while "srv:42" is
            // kept as it is.
            if (id.contains(":")) {
                realIds.add(id)
            } else {
                val realId = networkConfiguration.primaryServerId + ":" + id
                realIds.add(realId)
            }
        }
        return realIds
    }

    private fun sendAnalytics(exception: Exception, functionName: String) {
        val exceptionEvent = ExceptionEvent(exception)
        // Inside run, `this` is the worker's class name, which becomes the "class" entry of the
        // mechanism data.
        MessageReadWorker::class.java.name.run {
            val mechanism = Mechanism(
                true,
                functionName,
                "Message read handling failed",
                false,
                mapOf("class" to this,"function" to functionName)
            )
            exceptionEvent.mechanism = mechanism
            analyticsEventManager.transferExceptionEvent(exceptionEvent)
        }
    }

    override suspend fun doWork(): ListenableWorker.Result {
        Logger.d("Start MessageReceiverWorker...")
        delegateIntent()
        // This reports success whether or not any send failed. Failed ids wait in the store for
        // the next enqueued run instead of a WorkManager retry.
        return ListenableWorker.Result.success()
    }

    companion object {

        private const val MESSAGE_READ_WORKER_NAME = "MESSAGE_READ_WORKER_NAME"

        private const val EXTRA_KEY_ID = "key.id"

        fun sendMessageRead(
            context: Context,
            messageIdList: List<String>,
            saveToStorage: () -> Unit
        ) {
            val inputData = workDataOf(
                EXTRA_KEY_ID to messageIdList.toTypedArray()
            )

            // Each call builds a new request whose input carries only this call's ids.
            val request = OneTimeWorkRequestBuilder<MessageReadWorker>().setInputData(
                inputData
            ).build()

            // This request is appended after earlier work under the same name that is queued or
            // running, and replaces a chain that has already failed or been cancelled.
            val operation = WorkManager.getInstance(context).enqueueUniqueWork(
                MESSAGE_READ_WORKER_NAME,
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                request
            )

            // Ids are saved once enqueueing has completed with a failure.
            operation.result.addListener({
                // get() rethrows an enqueue failure, and the catch turns it into one saveToStorage
                // call. Executor { it.run() } runs this listener on whichever thread completes the
                // future.
                try {
                    operation.result.get()
                } catch (e: Exception) {
                    saveToStorage.invoke()
                }
            }, Executor { it.run() })

            // This logs whatever value the state LiveData holds right after enqueueing, which may
            // be null or not yet final.
            Logger.d("Current worker state: ${operation.state.value}")
        }
    }
}
