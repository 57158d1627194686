/*
 * Converts SyncMessagesRequest to and from JSON with Moshi's streaming reader and writer. Three
 * child adapters come from the given Moshi at construction, and the nullable String adapter serves
 * both sessionKey and syncToken. fromJson gathers keys in any order into local variables, skips
 * unknown keys, and checks only after endObject that batchSize and deviceAddress were present.
 * toJson writes all four keys in the order batchSize, deviceAddress, sessionKey, syncToken.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.sync

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.DeviceAddressWrapper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SyncMessagesRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SyncMessagesRequest>() {

    /**
     * selectName maps keys by position here: 0 for batchSize, 1 for deviceAddress, 2 for
     * sessionKey, 3 for syncToken and -1 for anything else.
     */
    private val options = JsonReader.Options.of("batchSize", "deviceAddress", "sessionKey", "syncToken")

    private val intAdapter = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "batchSize"
    )

    private val deviceAddressWrapperAdapter = moshi.adapter<DeviceAddressWrapper>(
        DeviceAddressWrapper::class.java,
        emptySet(),
        "deviceAddress"
    )

    /**
     * Shared by both optional string fields, although the name passed here refers only to the
     * first of them.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "sessionKey"
    )

    /**
     * 41 = 21 for the prefix and opening parenthesis, 19 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(capacity = 41) {
        append("GeneratedJsonAdapter")
        append("(").append("SyncMessagesRequest").append(")")
    }

    override fun fromJson(reader: JsonReader): SyncMessagesRequest {
        // A boxed Int? lets an absent batchSize be told apart from any real value, including 0.
        var batchSize: Int? = null
        var deviceAddress: DeviceAddressWrapper? = null
        var sessionKey: String? = null
        var syncToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> batchSize = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("batchSize", "batchSize", reader)
                1 -> deviceAddress = deviceAddressWrapperAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceAddress", "deviceAddress", reader)
                // An explicit null and an absent key both leave sessionKey null, and the same
                // holds for syncToken on the next line.
                2 -> sessionKey = nullableStringAdapter.fromJson(reader)
                3 -> syncToken = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SyncMessagesRequest(
            batchSize = batchSize ?: throw Util.missingProperty("batchSize", "batchSize", reader),
            deviceAddress = deviceAddress ?: throw Util.missingProperty("deviceAddress", "deviceAddress", reader),
            sessionKey = sessionKey,
            syncToken = syncToken
        )
    }

    override fun toJson(writer: JsonWriter, value_: SyncMessagesRequest?) {
        @Suppress("NAME_SHADOWING") val value_ = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("batchSize")
        intAdapter.toJson(writer, value_.batchSize)
        writer.name("deviceAddress")
        deviceAddressWrapperAdapter.toJson(writer, value_.deviceAddress)
        writer.name("sessionKey")
        nullableStringAdapter.toJson(writer, value_.sessionKey)
        writer.name("syncToken")
        nullableStringAdapter.toJson(writer, value_.syncToken)
        writer.endObject()
    }
}
