/*
 * Persists the push library's device identity, tokens, keys and message-id sets in one private
 * SharedPreferences file, and keeps several values cached in memory. Scalar values are read lazily
 * into nullable fields and written back through the editor, mostly with apply(); the library
 * version and registration id use commit() and update their fields only when the write succeeds.
 * Message-id sets go through four storage helpers that share the same SharedPreferences instance,
 * and the received and unread sets are chosen by getMessageStorage. Session keys live only in an
 * in-memory SessionKeyCache, so they do not carry over to a new instance.
 */
package com.elvevan.android.push_lite.repo.push.local

import android.content.Context
import android.content.SharedPreferences
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.config.PreferenceConfiguration
import com.elvevan.android.push_lite.repo.push.local.messages.MessageStatus
import com.elvevan.android.push_lite.repo.push.local.messages.MessagesStorage
import com.elvevan.android.push_lite.repo.push.local.messages.ReceivedMessagesStorage
import com.elvevan.android.push_lite.repo.push.local.messages.ReceivedPushStorage
import com.elvevan.android.push_lite.repo.push.local.messages.TechnicalMessageStorage
import com.elvevan.android.push_lite.repo.push.local.messages.UnreadMessagesStorage
import com.elvevan.android.push_lite.tokens.TokensData
import com.elvevan.android.push_lite.utils.DeviceUidGenerator

internal class LitePreferenceStore(context: Context, configuration: PreferenceConfiguration) :
    PreferenceStore {

    companion object {
        private const val PREFERENCE_LIB_VERSION = "pref.lib.version"
        private const val PREFERENCE_DEVICE_TOKEN_FCM = "pref.device.token.fcm"
        private const val PREFERENCE_DEVICE_TOKEN_HCM = "pref.device.token.hcm"
        private const val PREFERENCE_DEVICE_TOKEN_RCM = "pref.device.token.rcm"
        private const val PREFERENCE_REGISTRATION_ID = "pref.registration.id"
        private const val PREFERENCE_PUBLIC_KEY = "pref.public.key"
        private const val PREFERENCE_DEVICE_ADDRESS = "pref.device.address"
        private const val PREFERENCE_DEVICE_UUID = "pref.device.uuid"

        /**
         * Used as a prefix: getSyncToken and setSyncToken append the server id, so each server
         * gets its own key.
         */
        private const val PREFERENCE_SYNC_TOKEN = "com.pushserver.android.syncToken"
    }

    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("com.mfms.android.push_lite.repo.push.local.PreferencesStore", Context.MODE_PRIVATE)
    /**
     * Null when the configuration turns off the default device UID; getDeviceUuid then cannot
     * create one, so a UUID must first be stored through setDeviceUuid or generateNewUuid.
     */
    private val deviceUidGenerator: DeviceUidGenerator? =
        if (configuration.isUsingDefaultDeviceUID) DeviceUidGenerator(context) else null

    /**
     * All four storages wrap the same SharedPreferences, so their keys share one file with the
     * scalar values above.
     */
    private val unreadMessagesStorage = UnreadMessagesStorage(sharedPreferences)
    private val receivedMessagesStorage = ReceivedMessagesStorage(sharedPreferences)
    private val receivedPushStorage = ReceivedPushStorage(sharedPreferences)
    private val technicalMessageStorage = TechnicalMessageStorage(sharedPreferences)

    /**
     * In-memory copies filled on first read; a null field means either not yet loaded or nothing
     * stored, so a missing key is looked up again on each call.
     */
    private var deviceAddress: String? = null
    private var currentRegistrationId: String? = null
    private var publicKey: String? = null
    private var libVersion: String? = null

    private var tokensData: TokensData? = null

    private val sessionKeyCache = SessionKeyCache()

    /**
     * The when is exhaustive over MessageStatus, so a new status needs a branch here; the push and
     * technical storages are used directly and never reached through this method.
     */
    private fun getMessageStorage(messageStatus: MessageStatus): MessagesStorage {
        return when (messageStatus) {
            MessageStatus.RECEIVED -> receivedMessagesStorage
            MessageStatus.UNREAD -> unreadMessagesStorage
        }
    }

    /**
     * An absent key gives null for that token, so the returned TokensData is never null but may
     * hold three nulls.
     */
    private fun loadTokensDataFromStore(): TokensData {
        val fcmToken = sharedPreferences.getString(PREFERENCE_DEVICE_TOKEN_FCM, null)
        val hcmToken = sharedPreferences.getString(PREFERENCE_DEVICE_TOKEN_HCM, null)
        val rcmToken = sharedPreferences.getString(PREFERENCE_DEVICE_TOKEN_RCM, null)

        return TokensData(fcmToken, hcmToken, rcmToken)
    }

    override fun addReceivedMessageIds(ids: Set<String>) {
        getMessageStorage(MessageStatus.RECEIVED).addMessageIds(ids.toList())
    }

    override fun addSessionKey(sessionKey: String?) {
        sessionKeyCache.add(sessionKey)
    }

    override fun addUnreadMessageIds(ids: Set<String>) {
        getMessageStorage(MessageStatus.UNREAD).addMessageIds(ids.toList())
    }

    override fun containsSessionKey(sessionKey: String?): Boolean =
        sessionKeyCache.contains(sessionKey)

    /**
     * Replaces the stored UUID with a fresh one from the static generator whether or not
     * deviceUidGenerator exists; nothing is cached, so the next getDeviceUuid reads it back.
     */
    override fun generateNewUuid(): String {
        val uuid = DeviceUidGenerator.generateNewDeviceUuid()
        sharedPreferences.edit().putString(PREFERENCE_DEVICE_UUID, uuid).apply()
        Logger.d("Generated deviceUid : %s", uuid)
        return uuid
    }

    override fun getDeviceAddress(): String? {
        if (null == deviceAddress) {
            deviceAddress = sharedPreferences.getString(PREFERENCE_DEVICE_ADDRESS, null)
        }

        return deviceAddress
    }

    /**
     * Reads the stored UUID on every call; if none exists and the generator is present, its
     * deviceUid is persisted so later calls return the same value. With no stored value and no
     * generator, existedUid stays null and the !! throws a NullPointerException.
     */
    override fun getDeviceUuid(): String {
        var existedUid = sharedPreferences.getString(PREFERENCE_DEVICE_UUID, null)
        if (existedUid == null) {
            deviceUidGenerator?.let {
                val deviceUid = it.deviceUid
                existedUid = deviceUid
                sharedPreferences.edit().putString(PREFERENCE_DEVICE_UUID, deviceUid).apply()
                Logger.d("Generated deviceUid : %s", deviceUid)
            }
        }
        return existedUid!!
    }

    override fun getLastSessionKey(): String? = sessionKeyCache.getLastSessionKey()

    override fun getLibVersion(): String? {
        if (libVersion == null) {
            libVersion = sharedPreferences.getString(PREFERENCE_LIB_VERSION, null)
        }

        return sharedPreferences.getString(PREFERENCE_LIB_VERSION, null)
    }

    override fun getLocalPushToken(): String? {
        if (null == currentRegistrationId) {
            currentRegistrationId = sharedPreferences.getString(PREFERENCE_REGISTRATION_ID, null)
        }

        return sharedPreferences.getString(PREFERENCE_REGISTRATION_ID, null)
    }

    override fun getPublicKey(): String? {
        if (null == publicKey) {
            publicKey = sharedPreferences.getString(PREFERENCE_PUBLIC_KEY, null)
        }

        return publicKey
    }

    override fun getReceivedMessageIds(): Set<String> {
        return getMessageStorage(MessageStatus.RECEIVED).getMessageIds()
    }

    /**
     * A missing key returns the literal text "null", never a Kotlin null, which keeps the !! from
     * throwing; a null serverId makes the key end in "null" through string concatenation.
     */
    override fun getSyncToken(serverId: String?): String {
        return sharedPreferences.getString(PREFERENCE_SYNC_TOKEN + serverId, "null")!!
    }

    /**
     * Loaded once from preferences and then served from the field; putTokensData refreshes both
     * the field and the stored keys.
     */
    override fun getTokensData(): TokensData? {
        if (null == tokensData) {
            tokensData = loadTokensDataFromStore()
        }

        return tokensData
    }

    override fun getUnreadMessageIds(): Set<String> {
        return getMessageStorage(MessageStatus.UNREAD).getMessageIds()
    }

    /**
     * A null id counts as already received, so callers skip it; otherwise the answer comes from
     * the stored push-id set.
     */
    override fun isPushReceived(serverMessageId: String?): Boolean {
        return null == serverMessageId || receivedPushStorage.getMessageIds().contains(serverMessageId)
    }

    /**
     * Same rule as isPushReceived, checked against the technical-message set.
     */
    override fun isTechnicalPushReceived(serverMessageId: String?): Boolean {
        return null == serverMessageId || technicalMessageStorage.getMessageIds()
            .contains(serverMessageId)
    }

    /**
     * Null ids are ignored, which matches isPushReceived reporting them as received anyway.
     */
    override fun markPushReceived(serverMessageId: String?) {
        if (null != serverMessageId) {
            val oneElementSet = HashSet<String>(1)
            oneElementSet.add(serverMessageId)
            receivedPushStorage.addMessageIds(oneElementSet)
        }
    }

    override fun markTechnicalPushReceived(serverMessageId: String?) {
        if (null != serverMessageId) {
            val oneElementSet = HashSet<String>(1)
            oneElementSet.add(serverMessageId)
            technicalMessageStorage.addMessageIds(oneElementSet)
        }
    }

    /**
     * A null argument changes nothing, so stored tokens cannot be cleared this way; a non-null
     * TokensData overwrites all three keys, and putString with a null value removes that key.
     */
    override fun putTokensData(tokensData: TokensData?) {
        if (tokensData == null) {
            return
        }

        this.tokensData = tokensData
        sharedPreferences.edit().putString(PREFERENCE_DEVICE_TOKEN_FCM, tokensData.fcm)
            .putString(PREFERENCE_DEVICE_TOKEN_HCM, tokensData.hcm)
            .putString(PREFERENCE_DEVICE_TOKEN_RCM, tokensData.rcm)
            .apply()

        Logger.d("Save tokens data: %s", tokensData)
    }

    override fun removeReceivedMessages() {
        getMessageStorage(MessageStatus.RECEIVED).clearMessageIds()
    }

    override fun removeReceivedMessages(ids: Set<String>) {
        getMessageStorage(MessageStatus.RECEIVED).removeMessageIds(ids)
    }

    override fun removeUnreadMessages() {
        getMessageStorage(MessageStatus.UNREAD).clearMessageIds()
    }

    /**
     * Null is ignored, so the address can be replaced but not cleared.
     */
    override fun setDeviceAddress(value: String?) {
        if (null == value) {
            return
        }
        deviceAddress = value
        sharedPreferences.edit().putString(PREFERENCE_DEVICE_ADDRESS, value).apply()

        Logger.d("Save device address: %s", value)
    }

    override fun setDeviceUuid(deviceUid: String) {
        Logger.d("Manually set deviceUid : %s", deviceUid)
        sharedPreferences.edit().putString(PREFERENCE_DEVICE_UUID, deviceUid).apply()
    }

    /**
     * commit() writes synchronously and returns whether it succeeded; the cached field changes
     * only on success, so a failed write leaves the cache as it was.
     */
    override fun setLibVersion(libVersion: String?) {
        val isSaveSuccess =
            sharedPreferences.edit().putString(PREFERENCE_LIB_VERSION, libVersion).commit()
        if (isSaveSuccess) {
            this.libVersion = libVersion
            Logger.d("Save lib version %s", libVersion)
        }
    }

    /**
     * Same synchronous pattern as setLibVersion, applied to the registration id.
     */
    override fun setLocalPushToken(registrationId: String?) {
        val isSaveSuccess =
            sharedPreferences.edit().putString(PREFERENCE_REGISTRATION_ID, registrationId).commit()
        if (isSaveSuccess) {
            currentRegistrationId = registrationId
            Logger.d("Save device push address %s", registrationId)
        }
    }

    /**
     * Unlike setDeviceAddress, null is accepted: the field becomes null and putString with null
     * removes the stored key, so the next getPublicKey finds nothing.
     */
    override fun setPublicKey(publicKey: String?) {
        this.publicKey = publicKey
        sharedPreferences.edit().putString(PREFERENCE_PUBLIC_KEY, publicKey).apply()
    }

    /**
     * Stored under the per-server key that getSyncToken reads.
     */
    override fun setSyncToken(syncToken: String, serverId: String?) {
        sharedPreferences.edit().putString(PREFERENCE_SYNC_TOKEN + serverId, syncToken).apply()
    }
}
