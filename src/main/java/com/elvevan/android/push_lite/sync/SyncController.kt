/*
 * Pulls pending push messages from the push server page by page and hands them to the app through
 * broadcasts. doForceSync and doSync resolve a server id, then run either the plain loop or the
 * location-enriched loop, depending on configuration. Each loop keeps requesting with the stored
 * per-server sync token until the server stops asking for another request. Every page's messages
 * go through storeReceivedMessages and its read ids through storeReadMessages. Local preferences
 * hold the sync token and the received-id set that both loops share. The two IdsStorage instances
 * track processed and waiting push ids, and a non-empty waiting store triggers another full sync.
 */
package com.elvevan.android.push_lite.sync

import android.content.Context
import com.elvevan.android.push_lite.IPushController
import com.elvevan.android.push_lite.PushBroadcastReceiver
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.Mechanism
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.exception.MetaConfigurationException
import com.elvevan.android.push_lite.exception.PushServerInteractionException
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.repo.push.arch.Result
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage
import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.toPushMessage

/**
 * Keeps no state of its own beyond its injected collaborators. All persistent state lives in
 * pushRepo's local preferences and the two id storages, so concurrent calls work on that shared
 * state.
 */
internal open class SyncController(
    private val pushRepo: PushRepo,
    private val configuration: Configuration,
    private val networkConfiguration: NetworkConfiguration,
    private val pushController: IPushController,
    private val waitingPushIdsStorage: IdsStorage,
    private val pushProcessedIdsStorage: IdsStorage,
    private val analyticsEventManager: EventManager,
    private val applicationContext: Context
) : ISyncController {
    
    @Throws(PushServerInteractionException::class)
    override suspend fun doForceSync() {
        // Uses the last stored session key instead of a caller-supplied one, and always targets
        // the primary server with no geo message id.
        val sessionKey = pushRepo.localPreferences.getLastSessionKey()
        val serverId = networkConfiguration.primaryServerId
            ?: throw MetaConfigurationException("Primary server not found in com.pushserver.android.serverIdList")
        Logger.d("Run sync with serverId = $serverId, sessionKey = null")
        if (configuration.isEnableMessagesEnrichment) {
            syncWithEnrichment(sessionKey, serverId, null)
        } else {
            sync(sessionKey, serverId)
        }
    }
    
    @Throws(PushServerInteractionException::class)
    override suspend fun doSync(
        sessionKey: String?,
        serverIdData: String?,
        geoMessageId: String?
    ) {
        // A caller-supplied server id takes precedence and the primary server is only the
        // fallback. With neither, the call fails with MetaConfigurationException before any
        // network request.
        val currentServerId = serverIdData
            ?: networkConfiguration.primaryServerId
            ?: throw MetaConfigurationException("Primary server not found in com.pushserver.android.serverIdList")
        
        Logger.d("Run sync with serverId = $currentServerId, sessionKey = $sessionKey")
        if (configuration.isEnableMessagesEnrichment) {
            syncWithEnrichment(sessionKey, currentServerId, geoMessageId)
        } else {
            sync(sessionKey, currentServerId)
        }
    }

    /**
     * Wraps the failure in an analytics exception event. Its mechanism records this class's
     * runtime name and the given function label, so failures from different steps can be told
     * apart.
     */
    private fun sendAnalytics(cause: Exception, funName: String) {
        val e = ExceptionEvent(cause)
        e.mechanism = Mechanism(
            true,
            funName,
            "Message receive handling failed",
            data = mapOf("class" to this::class.java.name, "function" to funName)
        )
        analyticsEventManager.transferExceptionEvent(e)
    }
    
    private fun storeReadMessages(readMessageIds: List<String>) {
        // An empty list is ignored, so stored unread messages are cleared only when the server
        // actually reports read ids.
        if (readMessageIds.isNotEmpty()) {
            pushRepo.localPreferences.removeUnreadMessages()
            Logger.d("Read message ids: $readMessageIds")
            PushBroadcastReceiver.messagesWereRead(
                applicationContext,
                configuration.permissionsPrefix,
                ArrayList(readMessageIds)
            )
        }
    }

    private suspend fun storeReceivedMessages(receivedMessages: List<PushMessage>) {
        if (receivedMessages.isEmpty()) {
            return
        }
        Logger.d("Received message ids count: [${receivedMessages.size}] ")
        val receivedMessageIds = receivedMessages.map { message ->
            message.messageId
        }
        // Snapshot of every id in this page, taken before deduplication, so ids already known are
        // still recorded and sent for acknowledgement below.
        val notProcessedMessageIds = receivedMessageIds.toHashSet()
        
        // Only messages not stored yet are passed on for saving
        val alreadyReceivedIds = pushRepo.localPreferences.getReceivedMessageIds()
        val messagesToSave = receivedMessages.toMutableList()
        // Drops messages whose ids are already stored. For example, with {a} stored and a page of
        // [a, b], only b is broadcast for saving, while both a and b stay in the id snapshot.
        messagesToSave.removeAll { alreadyReceivedIds.contains(it.messageId) }
        
        if (messagesToSave.isNotEmpty()) {
            PushBroadcastReceiver.saveMessages(
                applicationContext,
                configuration.permissionsPrefix,
                ArrayList(messagesToSave)
            )
        }
        
        // The stored set doubles as a pending-acknowledgement list: ids stay in it until the
        // server confirms them.
        pushRepo.localPreferences.addReceivedMessageIds(notProcessedMessageIds)
        
        val remoteApi = pushRepo.remoteApi
        // Sends the whole stored set, not just this page, so ids whose earlier acknowledgement
        // failed are retried here. The result is iterated, so it can hold several outcomes.
        val markAsReceivedResult = remoteApi.markMessagesAsReceived(
            pushRepo.localPreferences.getReceivedMessageIds()
        )
        for (markMessagesAsReceivedResult in markAsReceivedResult) {
            when (markMessagesAsReceivedResult) {
                is Result.Fail -> {
                    // A failed acknowledgement is only reported. Its ids stay stored and are sent
                    // again on the next page or sync.
                    sendAnalytics(
                        Exception(markMessagesAsReceivedResult.cause),
                        "markMessagesAsReceived"
                    )
                }
                
                is Result.Success -> {
                    // Only ids the server confirmed in this result leave the stored set.
                    pushRepo.localPreferences
                        .removeReceivedMessages(markMessagesAsReceivedResult.value.toSet())
                }
            }
        }
    }
    
    @Throws(PushServerInteractionException::class)
    override suspend fun sync(sessionKey: String?, serverId: String?) {
        Logger.d("Sync: sessionKey = $sessionKey serverId = $serverId")
        // The token is kept per server, so each server resumes from its own position. A null token
        // starts without one.
        var syncToken: String? = pushRepo.localPreferences.getSyncToken(serverId)
        var needAnotherRequest: Boolean
        do {
            Logger.d(
                "Sync one step: " +
                        "sessionKey = $sessionKey " +
                        "syncToken = $syncToken " +
                        "serverId = $serverId"
            )
            val syncResult = pushRepo.remoteApi.getMessages(sessionKey, syncToken, serverId)
            Logger.d("syncOneStep received: $syncResult")
            // Reset on every step so that a failure or a missing flag ends the loop; only an
            // explicit true continues paging.
            needAnotherRequest = false
            when (syncResult) {
                is Result.Success -> {
                    val pushMessages = syncResult.value.pushMessages
                        ?.map {
                            it.toPushMessage(serverId)
                        }
                    pushMessages?.let {
                        storeReceivedMessages(it)
                    }
                    val readMessageIds = syncResult.value.readMessageIds
                    readMessageIds?.let {
                        storeReadMessages(it)
                    }
                    val needYetAnotherRequest = syncResult.value.needYetAnotherRequest
                    if (needYetAnotherRequest == true) {
                        Logger.d("doSync: has more messages")
                        needAnotherRequest = true
                    }
                    val nextSyncToken = syncResult.value.nextSyncToken
                    // A null token or the literal string "null" is ignored, so the previous token
                    // stays both in memory and in preferences for the next request.
                    if (nextSyncToken != null && nextSyncToken != "null") {
                        syncToken = nextSyncToken
                        pushRepo.localPreferences.setSyncToken(nextSyncToken, serverId)
                    }
                    
                    // Ids are cut at the first colon, so "42:abc" becomes "42" and an id with no
                    // colon is kept whole. These short ids move from the waiting storage to the
                    // processed storage.
                    val syncResultIds = syncResult.value.pushMessages?.map {
                        it.messageId.substringBefore(":")
                    }?.toSet() ?: emptySet()
                    pushProcessedIdsStorage.addIdsSet(syncResultIds)
                    waitingPushIdsStorage.removeIds(syncResultIds)
                    
                }
                is Result.Fail -> {
                    // A failed page is reported and ends the loop, leaving the stored token
                    // unchanged so the next sync requests the same position again.
                    sendAnalytics(Exception(syncResult.cause), "syncWithEnrichment")
                    Logger.d("doSync: has no more messages")
                }
            }
            Logger.d("doSync: step finished")
        } while (needAnotherRequest)
        
        // Each pass removes one waiting id and restarts a full sync. The recursion depth therefore
        // grows with the number of ids still waiting after the pages above cleared the ones they
        // delivered.
        val nextPushId = waitingPushIdsStorage.getNextId()
        if (nextPushId.isNotEmpty()) {
            Logger.d("doSync: repeat by waiting in storage (nextId = $nextPushId)")
            waitingPushIdsStorage.removeId(nextPushId)
            sync(sessionKey, serverId)
        }
    }

    override suspend fun syncWithEnrichment(
        sessionKey: String?,
        serverId: String?,
        geoMessageId: String?
    ) {
        Logger.d("SyncWithEnrichment: sessionKey = $sessionKey serverId = $serverId")
        var syncToken: String? = pushRepo.localPreferences.getSyncToken(serverId)
        var needAnotherRequest: Boolean
        do {
            var locationLongitude: String? = null
            var locationLatitude: String? = null
            // Location is read again on every step. With no provider or no fix, both coordinates
            // are sent as null; otherwise they are the decimal text of the double values.
            pushController.locationProvider?.location?.also { location ->
                locationLongitude = "${location.longitude}"
                locationLatitude = "${location.latitude}"
            }
            Logger.d(
                "Sync one step with enrichment: " +
                        "sessionKey = $sessionKey " +
                        "syncToken = $syncToken " +
                        "serverId = $serverId " +
                        "geoMessageId = $geoMessageId " +
                        "longitude = $locationLongitude " +
                        "latitude = $locationLatitude"
            )
            // Follows the same paging contract as sync, with the geo message id and coordinates
            // added to every request, including follow-up pages.
            val syncResult = pushRepo.remoteApi.getMessagesWithEnrichment(
                sessionKey,
                syncToken,
                serverId,
                geoMessageId,
                locationLongitude,
                locationLatitude
            )
            Logger.d("syncOneStep received: $syncResult")
            
            needAnotherRequest = false
            when (syncResult) {
                is Result.Success -> {
                    val pushMessages = syncResult.value.pushMessages
                        ?.map {
                            it.toPushMessage(serverId)
                        }
                    pushMessages?.let {
                        storeReceivedMessages(it)
                    }
                    val readMessageIds = syncResult.value.readMessageIds
                    readMessageIds?.let {
                        storeReadMessages(it)
                    }
                    syncResult.value.nextSyncToken
                    val needYetAnotherRequest = syncResult.value.needYetAnotherRequest
                    if (needYetAnotherRequest == true) {
                        Logger.d("doSync: has more messages")
                        needAnotherRequest = true
                    }
                    val nextSyncToken = syncResult.value.nextSyncToken
                    if (nextSyncToken != null && nextSyncToken != "null") {
                        syncToken = nextSyncToken
                        pushRepo.localPreferences.setSyncToken(nextSyncToken, serverId)
                    }

                    val syncResultIds = syncResult.value.pushMessages?.map {
                        it.messageId.substringBefore(":")
                    }?.toSet() ?: emptySet()
                    pushProcessedIdsStorage.addIdsSet(syncResultIds)
                    waitingPushIdsStorage.removeIds(syncResultIds)

                }

                is Result.Fail -> {
                    Logger.d("doSync: has no more messages")
                    // Failure handling matches sync: the error is reported, paging stops and the
                    // stored token is kept.
                    sendAnalytics(Exception(syncResult.cause), "syncWithEnrichment")
                }
            }

            Logger.d("doSync: step finished")
        } while (needAnotherRequest)
        val nextPushId = waitingPushIdsStorage.getNextId()
        if (nextPushId.isNotEmpty()) {
            Logger.d("doSyncWithEnv: repeat by waiting in storage (nextId = $nextPushId)")
            waitingPushIdsStorage.removeId(nextPushId)
            // The geo message id is carried into the repeated sync too, so each rerun sends the
            // same id alongside fresh coordinates.
            syncWithEnrichment(sessionKey, serverId, geoMessageId)
        }
    }
}
