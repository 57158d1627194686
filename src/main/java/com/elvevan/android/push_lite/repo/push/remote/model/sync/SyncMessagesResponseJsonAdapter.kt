/*
 * Converts SyncMessagesResponse to and from JSON with Moshi. The constructor looks up one delegate
 * adapter per value type from the given Moshi instance. fromJson matches each key against options
 * by index, hands the value to the matching delegate and builds the response once the object
 * closes. toJson writes all five keys in a fixed order, passing values, nulls included, straight
 * to the delegates.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.sync

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.PushMessageDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SyncMessagesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SyncMessagesResponse>() {
    /**
     * The order of these names sets the indexes that selectName returns, so it must match the when
     * branches in fromJson: "pushMessage" is index 2 and fills pushMessages.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "needYetAnotherRequest",
        "nextSyncToken",
        "pushMessage",
        "readMessageId",
        "needSessionKey",
    )

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null reads as null rather than failing;
     * both needYetAnotherRequest and needSessionKey share this adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "needYetAnotherRequest")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nextSyncToken")

    /**
     * Types.newParameterizedType builds List<PushMessageDto>, so each element is read through
     * whatever adapter Moshi holds for PushMessageDto.
     */
    private val nullableListOfPushMessageDtoAdapter: JsonAdapter<List<PushMessageDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PushMessageDto::class.java),
            emptySet(),
            "pushMessages",
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "readMessageIds",
        )

    /**
     * Returns a fixed label naming the target class, and nothing about the current state.
     */
    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("SyncMessagesResponse").append(')')
        }

    /**
     * Every local starts as null, so a key absent from the JSON stays null in the result: an empty
     * object {} gives a response with all five fields null, and a key that appears twice keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): SyncMessagesResponse {
        var needYetAnotherRequest: Boolean? = null
        var nextSyncToken: String? = null
        var pushMessages: List<PushMessageDto>? = null
        var readMessageIds: List<String>? = null
        var needSessionKey: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> needYetAnotherRequest = this.nullableBooleanAdapter.fromJson(reader)
                1 -> nextSyncToken = this.nullableStringAdapter.fromJson(reader)
                2 -> pushMessages = this.nullableListOfPushMessageDtoAdapter.fromJson(reader)
                3 -> readMessageIds = this.nullableListOfStringAdapter.fromJson(reader)
                4 -> needSessionKey = this.nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys give -1; both the name and its whole value, even a nested
                    // object, must be skipped so the next hasNext call sees the following member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SyncMessagesResponse(
            needYetAnotherRequest = needYetAnotherRequest,
            nextSyncToken = nextSyncToken,
            pushMessages = pushMessages,
            readMessageIds = readMessageIds,
            needSessionKey = needSessionKey,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SyncMessagesResponse?) {
        // A null response is not written as JSON null here; callers that may pass null need the
        // nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("needYetAnotherRequest")
        this.nullableBooleanAdapter.toJson(writer, value_.needYetAnotherRequest)
        writer.name("nextSyncToken")
        this.nullableStringAdapter.toJson(writer, value_.nextSyncToken)
        writer.name("pushMessage")
        this.nullableListOfPushMessageDtoAdapter.toJson(writer, value_.pushMessages)
        writer.name("readMessageId")
        this.nullableListOfStringAdapter.toJson(writer, value_.readMessageIds)
        writer.name("needSessionKey")
        this.nullableBooleanAdapter.toJson(writer, value_.needSessionKey)
        writer.endObject()
    }
}
