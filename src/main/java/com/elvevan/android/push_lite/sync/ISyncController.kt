/*
 * Declares four suspend sync operations, each of which may throw PushServerInteractionException.
 * Every parameter is a nullable String, doForceSync takes none, and doSync and syncWithEnrichment
 * also take a geoMessageId.
 */
package com.elvevan.android.push_lite.sync

import com.elvevan.android.push_lite.exception.PushServerInteractionException

interface ISyncController {
    @Throws(PushServerInteractionException::class)
    suspend fun doSync(sessionKey: String?, serverIdData: String?, geoMessageId: String?)

    @Throws(PushServerInteractionException::class)
    suspend fun sync(sessionKey: String?, serverId: String?)

    @Throws(PushServerInteractionException::class)
    suspend fun syncWithEnrichment(sessionKey: String?, serverId: String?, geoMessageId: String?)

    @Throws(PushServerInteractionException::class)
    suspend fun doForceSync()
}
