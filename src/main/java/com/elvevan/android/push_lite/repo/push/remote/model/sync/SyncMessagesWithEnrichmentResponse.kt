package com.elvevan.android.push_lite.repo.push.remote.model.sync

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.PushMessageDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Same fields and JSON names as SyncMessagesResponse. All nullable, so missing keys parse to null.
 * pushMessage and readMessageId are singular names for lists.
 */
@JsonClass(generateAdapter = true)
data class SyncMessagesWithEnrichmentResponse(
    /**
     * indicates if a new sync should be requested
     */
    @Json(name = "needYetAnotherRequest") val needYetAnotherRequest: Boolean?,

    /**
     * token which should be used for the next message sync.
     */
    @Json(name = "nextSyncToken") val nextSyncToken: String?,

    @Json(name = "pushMessage") val pushMessages: List<PushMessageDto>?,

    /**
     * ids of push messages which were already read by the device
     */
    @Json(name = "readMessageId") val readMessageIds: List<String>?,

    /**
     * indicates that the sessionKey should be sent
     */
    @Json(name = "needSessionKey") val needSessionKey: Boolean?,
)
