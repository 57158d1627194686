/*
 * Declares the push service's HTTP calls as Retrofit suspend functions, each sent as POST with a
 * JSON body and each returning the project's Result wrapper. Registration, message sending and the
 * counter reset use fixed paths resolved against the Retrofit base URL. The read, received and
 * sync calls instead take their full target through an @Url argument, so the caller picks their
 * endpoint on every request.
 */
package com.elvevan.android.push_lite.repo.push.remote.api

import com.elvevan.android.push_lite.repo.push.arch.Result
import com.elvevan.android.push_lite.repo.push.remote.model.MarkMessageAsReadRequest
import com.elvevan.android.push_lite.repo.push.remote.model.PushReceivedRequest
import com.elvevan.android.push_lite.repo.push.remote.model.ReceivedRequest
import com.elvevan.android.push_lite.repo.push.remote.model.SendMessageRequest
import com.elvevan.android.push_lite.repo.push.remote.model.SendMessageResponse
import com.elvevan.android.push_lite.repo.push.remote.model.register.DeviceAddressResponse
import com.elvevan.android.push_lite.repo.push.remote.model.register.RegisterPushDeviceRequest
import com.elvevan.android.push_lite.repo.push.remote.model.sync.ResetCounterSyncRequest
import com.elvevan.android.push_lite.repo.push.remote.model.sync.SyncMessagesRequest
import com.elvevan.android.push_lite.repo.push.remote.model.sync.SyncMessagesResponse
import com.elvevan.android.push_lite.repo.push.remote.model.sync.SyncMessagesWithEnrichmentRequest
import com.elvevan.android.push_lite.repo.push.remote.model.sync.SyncMessagesWithEnrichmentResponse

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

import kotlin.Unit

interface GarteZoApi {

    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's path, which
     * therefore has to end with a slash. The Accept header is added to this call only.
     */
    @POST("service/device/registerPushDevice")
    @Headers("Accept: application/json, text/plain, */*")
    suspend fun register(
        @Body registerPushDevice: RegisterPushDeviceRequest,
    ): Result<DeviceAddressResponse>


    @POST
    suspend fun markMessagesAsRead(
        @Url url: String,
        @Body markMessageAsReadRequest: MarkMessageAsReadRequest
    ): Result<Unit>

    @POST
    suspend fun markMessagesAsReceived(
        @Url url: String,
        @Body receivedRequest: ReceivedRequest
    ): Result<Unit>

    @POST
    suspend fun markPushAsReceived(
        @Url url: String,
        @Body pushReceivedRequest: PushReceivedRequest
    ): Result<Unit>

    @POST
    suspend fun getMessages(
        @Url url: String,
        @Body syncMessagesRequest: SyncMessagesRequest
    ): Result<SyncMessagesResponse>

    @POST
    suspend fun getMessagesWithEnrichment(
        @Url url: String,
        @Body syncMessagesWithEnrichmentRequest: SyncMessagesWithEnrichmentRequest
    ): Result<SyncMessagesWithEnrichmentResponse>

    /**
     * Like register, this fixed path is resolved relative to the base URL.
     */
    @POST("service/inbox/send")
    suspend fun sendMessage(@Body sendMessageRequest: SendMessageRequest): Result<SendMessageResponse>

    @POST("service/messages/resetNewMessageCounter")
    suspend fun resetCounterSync(@Body resetCounterSyncRequest: ResetCounterSyncRequest): Result<Unit>
}
