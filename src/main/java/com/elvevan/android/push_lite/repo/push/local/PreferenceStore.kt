/*
 * Declares the storage contract for device identity, push tokens, keys, session keys and
 * message-id sets, and adds extension properties that map property syntax onto the get/set pairs.
 * The properties hold no state of their own; each access calls the interface method, so caching
 * and null handling come from the implementation, such as LitePreferenceStore.
 */
package com.elvevan.android.push_lite.repo.push.local

import com.elvevan.android.push_lite.tokens.TokensData

interface PreferenceStore {
    fun addReceivedMessageIds(ids: Set<String>)
    fun addSessionKey(sessionKey: String?)
    fun addUnreadMessageIds(ids: Set<String>)
    fun containsSessionKey(sessionKey: String?): Boolean
    fun generateNewUuid(): String
    fun getDeviceAddress(): String?
    fun getDeviceUuid(): String
    fun getLastSessionKey(): String?
    fun getLibVersion(): String?
    fun getLocalPushToken(): String?
    fun getPublicKey(): String?
    fun getReceivedMessageIds(): Set<String>
    fun getSyncToken(serverId: String?): String
    fun getTokensData(): TokensData?
    fun getUnreadMessageIds(): Set<String>
    /**
     * LitePreferenceStore answers true for a null id, so a null id is treated as already handled.
     */
    fun isPushReceived(serverMessageId: String?): Boolean
    fun isTechnicalPushReceived(serverMessageId: String?): Boolean
    fun markPushReceived(serverMessageId: String?)
    fun markTechnicalPushReceived(serverMessageId: String?)
    fun putTokensData(tokensData: TokensData?)
    fun removeReceivedMessages()
    fun removeReceivedMessages(ids: Set<String>)
    fun removeUnreadMessages()
    fun setDeviceAddress(value: String?)
    fun setDeviceUuid(deviceUid: String)
    fun setLibVersion(libVersion: String?)
    fun setLocalPushToken(registrationId: String?)
    fun setPublicKey(publicKey: String?)
    fun setSyncToken(syncToken: String, serverId: String?)
}

// Property access to the stored values, as the workers and the controller read and write them.
var PreferenceStore.deviceAddress: String?
    get() = getDeviceAddress()
    set(value) = setDeviceAddress(value)

/**
 * Each read goes through getDeviceUuid; in LitePreferenceStore that throws when no UUID is stored
 * and the default generator was not configured.
 */
var PreferenceStore.deviceUuid: String
    get() = getDeviceUuid()
    set(value) = setDeviceUuid(value)

var PreferenceStore.libVersion: String?
    get() = getLibVersion()
    set(value) = setLibVersion(value)

var PreferenceStore.localPushToken: String?
    get() = getLocalPushToken()
    set(value) = setLocalPushToken(value)

var PreferenceStore.publicKey: String?
    get() = getPublicKey()
    set(value) = setPublicKey(value)

/**
 * Read-only: unread ids change through addUnreadMessageIds and removeUnreadMessages, not by
 * assignment.
 */
val PreferenceStore.unreadMessageIds: Set<String>
    get() = getUnreadMessageIds()

val PreferenceStore.tokensData: TokensData?
    get() = getTokensData()
