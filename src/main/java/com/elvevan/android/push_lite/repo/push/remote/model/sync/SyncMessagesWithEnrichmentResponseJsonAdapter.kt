/*
 * Converts SyncMessagesWithEnrichmentResponse to and from a JSON object through Moshi. Reading
 * matches each key against a fixed name table and passes its value to one of four delegate
 * adapters. Writing emits the same five keys in the same order through those adapters. The JSON
 * keys pushMessage and readMessageId fill the plural properties pushMessages and readMessageIds.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.sync

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.PushMessageDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SyncMessagesWithEnrichmentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SyncMessagesWithEnrichmentResponse>() {

    /**
     * These indices are the selectName results handled in fromJson, so 0 is needYetAnotherRequest
     * and 4 is needSessionKey; reordering the names means changing the when branches too.
     */
    private val options = JsonReader.Options.of(
        "needYetAnotherRequest",
        "nextSyncToken",
        "pushMessage",
        "readMessageId",
        "needSessionKey")

    /**
     * Serves both boolean fields; javaObjectType asks for the boxed Boolean so the values can be
     * null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "needYetAnotherRequest")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nextSyncToken")

    /**
     * The last argument only names the property in Moshi's messages; the JSON key read and written
     * is pushMessage.
     */
    private val nullableListOfPushMessageDtoAdapter = moshi.adapter<List<PushMessageDto>?>(
        Types.newParameterizedType(MutableList::class.java, PushMessageDto::class.java),
        emptySet(), "pushMessages")

    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(MutableList::class.java, String::class.java),
        emptySet(), "readMessageIds")

    /**
     * A key missing from the object leaves its field null, and a repeated key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): SyncMessagesWithEnrichmentResponse {
        var needYetAnotherRequest: Boolean? = null
        var nextSyncToken: String? = null
        var pushMessages: List<PushMessageDto>? = null
        var readMessageIds: List<String>? = null
        var needSessionKey: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> needYetAnotherRequest = nullableBooleanAdapter.fromJson(reader)
                1 -> nextSyncToken = nullableStringAdapter.fromJson(reader)
                2 -> pushMessages = nullableListOfPushMessageDtoAdapter.fromJson(reader)
                3 -> readMessageIds = nullableListOfStringAdapter.fromJson(reader)
                4 -> needSessionKey = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, skip the name and then the whole value, including nested
                    // arrays or objects, so the next name lines up.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional and must follow the constructor's parameter order.
        return SyncMessagesWithEnrichmentResponse(needYetAnotherRequest,nextSyncToken,pushMessages,readMessageIds,needSessionKey)
    }

    override fun toJson(writer: JsonWriter, value_: SyncMessagesWithEnrichmentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still passed to the delegates, so each of the five keys is offered
        // to the writer.
        writer.beginObject()
        writer.name("needYetAnotherRequest")
        nullableBooleanAdapter.toJson(writer, value_.needYetAnotherRequest)
        writer.name("nextSyncToken")
        nullableStringAdapter.toJson(writer, value_.nextSyncToken)
        writer.name("pushMessage")
        nullableListOfPushMessageDtoAdapter.toJson(writer, value_.pushMessages)
        writer.name("readMessageId")
        nullableListOfStringAdapter.toJson(writer, value_.readMessageIds)
        writer.name("needSessionKey")
        nullableBooleanAdapter.toJson(writer, value_.needSessionKey)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("SyncMessagesWithEnrichmentResponse").append(')')
    }
}
