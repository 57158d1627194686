/*
 * Builds push-server requests from the device address stored in PreferenceStore and forwards them
 * through GarteZoApi. Per-server base URLs come from NetworkConfiguration. Sync, send and mark
 * calls read the address through checkGetDeviceAddress, which throws when none is stored, so they
 * need an address saved beforehand. The mark calls split "serverId:messageId" keys into per-server
 * groups and send one request per group. register takes the Firebase installation id with a
 * blocking wait and sends the stored address, if any, with device info.
 */
package com.elvevan.android.push_lite.repo.push.remote

import com.elvevan.android.push_lite.repo.push.local.deviceAddress
import com.elvevan.android.push_lite.repo.push.local.deviceUuid
import android.content.Context
import com.elvevan.android.push_lite.exception.PushServerErrorException
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration
import com.elvevan.android.push_lite.repo.push.arch.Result
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore
import com.elvevan.android.push_lite.repo.push.remote.api.GarteZoApi
import com.elvevan.android.push_lite.repo.push.remote.model.MarkMessageAsReadRequest
import com.elvevan.android.push_lite.repo.push.remote.model.PushReceivedRequest
import com.elvevan.android.push_lite.repo.push.remote.model.ReceivedRequest
import com.elvevan.android.push_lite.repo.push.remote.model.SendMessageRequest
import com.elvevan.android.push_lite.repo.push.remote.model.SendMessageResponse
import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.DeviceAddressWrapper
import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.buildPushDeviceInfo
import com.elvevan.android.push_lite.repo.push.remote.model.register.DeviceAddressResponse
import com.elvevan.android.push_lite.repo.push.remote.model.register.RegisterPushDeviceRequest
import com.elvevan.android.push_lite.repo.push.remote.model.sync.ResetCounterSyncRequest
import com.elvevan.android.push_lite.repo.push.remote.model.sync.SyncMessagesRequest
import com.elvevan.android.push_lite.repo.push.remote.model.sync.SyncMessagesResponse
import com.elvevan.android.push_lite.repo.push.remote.model.sync.SyncMessagesWithEnrichmentRequest
import com.elvevan.android.push_lite.repo.push.remote.model.sync.SyncMessagesWithEnrichmentResponse
import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.FirebaseInstallations

class LitePushRemoteDataSourceImpl(
    context: Context,
    private val preferenceStore: PreferenceStore,
    private val pushApiLite: GarteZoApi,
    private val networkConfiguration: NetworkConfiguration,
    private val configuration: Configuration
) : LitePushRemoteDataSource {

    val context: Context = context.applicationContext

    override suspend fun getMessages(sessionKey: String?, syncToken: String?, serverId: String?): Result<SyncMessagesResponse> {
        Logger.d("Call getMessages sessionKey = $sessionKey, syncToken = $syncToken, serverId = $serverId")
        // checkGetDeviceAddress runs before the request exists, so a missing address throws
        // PushServerErrorException and nothing is sent. The URL is the base for serverId plus the
        // sync path.
        val syncMessagesRequest = SyncMessagesRequest(BATCH_SIZE, DeviceAddressWrapper(checkGetDeviceAddress()), sessionKey, syncToken)
        return pushApiLite.getMessages(
            networkConfiguration.getServerUrlByCode(serverId) + "/service/messages/sync",
            syncMessagesRequest
        )
    }

    override suspend fun getMessagesWithEnrichment(
        sessionKey: String?,
        syncToken: String?,
        serverId: String?,
        geoMessageId: String?,
        latitude: String?,
        longitude: String?
    ): Result<SyncMessagesWithEnrichmentResponse> {
        Logger.d("Call getMessagesWithEnrichment sessionKey = $sessionKey, syncToken = $syncToken, serverId = $serverId, geoMessageId = $geoMessageId, latitude = $latitude, longitude = $longitude")
        // Latitude and longitude go into the request as strings, unparsed.
        val syncMessagesRequest =
            SyncMessagesWithEnrichmentRequest(BATCH_SIZE, DeviceAddressWrapper(checkGetDeviceAddress()), latitude, longitude, sessionKey, syncToken)
        return pushApiLite.getMessagesWithEnrichment(networkConfiguration.getServerUrlByCode(serverId) + "/service/messages/syncWithEnrichment", syncMessagesRequest)
    }

    override suspend fun markMessagesAsRead(readMessages: Set<String>): List<Result<Unit>> {
        Logger.d("Call markMessagesAsRead readSet: %s", readMessages)
        // Maps each server id to the message ids that will go to that server in one request.
        val serverGroupedMessages = HashMap<String, MutableList<String>>()

        // Messages are stored as "serverId:messageId"; group the ids by server
        if (networkConfiguration.serverList != null) {
            for (message in readMessages) {
                // Takes the text before the first colon, e.g. "s1:abc" gives "s1". dropLastWhile
                // only trims trailing empty pieces, so "s1:" still gives "s1", and a key with no
                // colon, like "abc", is taken whole as the server id.
                val currentServerId = message.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                // Keys whose server id fails validation are dropped silently: they get no request
                // and no entry in the returned list.
                if (networkConfiguration.isServerIdValid(currentServerId)) {
                    val serverMessageIdsList = serverGroupedMessages.getOrPut(currentServerId) { ArrayList() }
                    // Removes every "s1:" in the key, so "s1:abc" becomes "abc".
                    val messageId = message.replace("$currentServerId:", "")
                    serverMessageIdsList.add(messageId)
                }
            }
        } else {
            // With no server list the keys are sent unsplit under the literal key "null", which is
            // then resolved like any server code.
            serverGroupedMessages["null"] = readMessages.toMutableList()
        }

        val result: MutableList<Result<Unit>> = ArrayList()

        // One Result per server group. HashMap iteration order is unspecified, so result positions
        // do not follow any input order.
        serverGroupedMessages.keys.forEach { serverId ->
            val url = networkConfiguration.getServerUrlByCode(serverId) + "/service/messages/read"
            val messageIds = serverGroupedMessages[serverId]
            if (messageIds != null) {
                // The address is read again for each group. If it is missing, the exception leaves
                // the method and the Results gathered for earlier groups are lost.
                val markMessageAsReadRequest = MarkMessageAsReadRequest(DeviceAddressWrapper(checkGetDeviceAddress()), messageIds)
                result.add(pushApiLite.markMessagesAsRead(url, markMessageAsReadRequest))
            } else {
                result.add(Result.Fail(Exception("readMessages is null")))
            }
        }

        Logger.d("Finish markMessagesAsRead")
        return result
    }

    override suspend fun markMessagesAsReceived(receivedMessages: Set<String>): List<Result<List<String>>> {
        Logger.d("Call markMessagesAsReceived receivedSet: %s", receivedMessages)
        val messagesByServerId = HashMap<String, MutableList<String>>()
        val response: MutableList<Result<List<String>>> = ArrayList()
        // Messages are stored as "serverId:messageId"; group the ids by server
        if (networkConfiguration.serverList != null) {
            for (receivedMessage in receivedMessages) {
                // Unlike the read path this does not trim trailing empty pieces, but element 0 is
                // the same, so "s1:" still yields "s1".
                val currentServerId = receivedMessage.split(":").toTypedArray()[0]
                if (networkConfiguration.isServerIdValid(currentServerId)) {
                    val messageIdsForServer = messagesByServerId.getOrPut(currentServerId) { ArrayList() }
                    val messageId = receivedMessage.replace("$currentServerId:", "")
                    messageIdsForServer.add(messageId)
                }
            }
        } else {
            messagesByServerId["null"] = receivedMessages.toMutableList()
        }

        messagesByServerId.forEach {
            val serverId = it.key
            val receivedMessageIdsByServerServerId = it.value

            val body = ReceivedRequest(
                DeviceAddressWrapper(checkGetDeviceAddress()),
                receivedMessageIdsByServerServerId
            )

            // On success the ids are given back their prefix, e.g. "abc" sent to "s1" returns as
            // "s1:abc". In the no-server-list branch the prefix is "null:", added before the full
            // original key. A failure keeps only the cause.
            when (val responseArg = pushApiLite.markMessagesAsReceived(networkConfiguration.getServerUrlByCode(serverId) + "/service/messages/received", body)) {
                is Result.Success -> response.add(Result.Success(receivedMessageIdsByServerServerId.map { id -> "$serverId:$id" }))
                is Result.Fail -> response.add(Result.Fail(responseArg.cause))
            }
        }

        Logger.d("Finish markMessagesAsReceived")
        return response
    }

    override suspend fun markPushAsReceived(serverMessageId: String, serverId: String, pnsName: String): Result<Unit> {
        Logger.d("Call markPushAsReceived for serverMessageId: " + serverMessageId + " serverId: " + serverId + " pns: " + pnsName)
        // The request takes a list, so the single id is wrapped in a one-item list.
        val list = ArrayList<String>()
        list.add(serverMessageId)
        val body = PushReceivedRequest(DeviceAddressWrapper(checkGetDeviceAddress()), pnsName, list)
        return pushApiLite.markPushAsReceived(networkConfiguration.getServerUrlByCode(serverId) + "/service/messages/pushReceived", body)
    }

    override suspend fun register(context: Context, pushToken: String?): Result<DeviceAddressResponse> {
        Logger.d("Call register")
        // If no address is stored, the request carries a null device wrapper. Otherwise it resends
        // the stored address with the new device info.
        val typeDevice = preferenceStore.deviceAddress
        // Blocks the calling thread until the installation id task completes. Tasks.await throws
        // if the task fails or if it is called on the main thread.
        val installationId = getInstallationId()
        val deviceDto: DeviceAddressWrapper? = if (typeDevice != null) {
            DeviceAddressWrapper(typeDevice)
        } else {
            null
        }
        val deviceInfoDto = buildPushDeviceInfo(
            context,
            configuration.appPackagePostfix,
            pushToken,
            preferenceStore.deviceUuid,
            installationId,
            configuration.providerUid
        )
        val registerPushDevice = RegisterPushDeviceRequest(deviceDto, deviceInfoDto)
        // Registration uses the API's own endpoint rather than a per-server URL built here.
        return pushApiLite.register(registerPushDevice)
    }

    override suspend fun resetCounterSync(deviceAddress: String?): Result<Unit> {
        Logger.d("Call resetCounterSync")

        // The address here is a parameter, not the stored one, so a null address becomes
        // Result.Fail instead of an exception.
        if (deviceAddress != null) {
            return pushApiLite.resetCounterSync(ResetCounterSyncRequest(DeviceAddressWrapper(deviceAddress)))
        } else {
            Logger.e("resetCounterSync", "deviceAddress == null")
            return Result.Fail(NullPointerException("deviceAddress == null"))
        }
    }

    override suspend fun sendMessage(content: String, isSystem: Boolean): Result<SendMessageResponse> {
        Logger.d("Call sendMessage content = $content isSystem = $isSystem")
        val sendMessageRequest = SendMessageRequest(DeviceAddressWrapper(checkGetDeviceAddress()), content, isSystem)
        // No server code is given, so the request goes to the endpoint GarteZoApi itself defines.
        return pushApiLite.sendMessage(sendMessageRequest)
    }

    /**
     * Throws rather than returning Result.Fail, so callers of the methods above must handle
     * PushServerErrorException apart from their Result.
     */
    fun checkGetDeviceAddress(): String {
        val deviceAddress = preferenceStore.deviceAddress
        if (deviceAddress == null) {
            Logger.e("Empty deviceAddress")
            throw PushServerErrorException("DEVICE_ADDRESS_INVALID")
        }
        return deviceAddress
    }

    companion object {
        /**
         * Sent in sync requests as the batch size for a sync page.
         */
        private const val BATCH_SIZE = 100

        fun getInstallationId(): String {
            return Tasks.await(FirebaseInstallations.getInstance().id)
        }
    }
}
