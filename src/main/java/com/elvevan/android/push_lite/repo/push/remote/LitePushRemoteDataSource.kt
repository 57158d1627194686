/*
 * Declares the suspend network calls of the push client: message sync (plain or with location
 * enrichment), read and received reports, push delivery confirmation, device registration, counter
 * reset and message sending. Each call wraps its outcome in Result rather than returning the raw
 * response, and the two mark calls return a list of Results, one per server group in the
 * implementation.
 */
package com.elvevan.android.push_lite.repo.push.remote

import android.content.Context
import com.elvevan.android.push_lite.repo.push.arch.Result
import com.elvevan.android.push_lite.repo.push.remote.model.SendMessageResponse
import com.elvevan.android.push_lite.repo.push.remote.model.register.DeviceAddressResponse
import com.elvevan.android.push_lite.repo.push.remote.model.sync.SyncMessagesResponse
import com.elvevan.android.push_lite.repo.push.remote.model.sync.SyncMessagesWithEnrichmentResponse

interface LitePushRemoteDataSource {

    suspend fun getMessages(
        sessionKey: String?,
        syncToken: String?,
        serverId: String?
    ): com.elvevan.android.push_lite.repo.push.arch.Result<SyncMessagesResponse>

    suspend fun getMessagesWithEnrichment(
        sessionKey: String?,
        syncToken: String?,
        serverId: String?,
        geoMessageId: String?,
        latitude: String?,
        longitude: String?
    ): com.elvevan.android.push_lite.repo.push.arch.Result<SyncMessagesWithEnrichmentResponse>

    suspend fun markMessagesAsRead(readMessages: Set<String>): List<com.elvevan.android.push_lite.repo.push.arch.Result<Unit>>

    /**
     * On success each entry carries the reported ids in "serverId:messageId" form, letting the
     * caller match them to the keys it passed.
     */
    suspend fun markMessagesAsReceived(receivedMessages: Set<String>): List<com.elvevan.android.push_lite.repo.push.arch.Result<List<String>>>

    suspend fun markPushAsReceived(serverMessageId: String, serverId: String, pnsName: String): com.elvevan.android.push_lite.repo.push.arch.Result<Unit>

    suspend fun register(context: Context, pushToken: String?): com.elvevan.android.push_lite.repo.push.arch.Result<DeviceAddressResponse>

    suspend fun resetCounterSync(deviceAddress: String?): com.elvevan.android.push_lite.repo.push.arch.Result<Unit>

    suspend fun sendMessage(content: String, isSystem: Boolean): com.elvevan.android.push_lite.repo.push.arch.Result<SendMessageResponse>
}
