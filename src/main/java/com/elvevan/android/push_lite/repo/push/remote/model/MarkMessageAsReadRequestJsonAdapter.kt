/*
 * Moshi adapter that reads and writes MarkMessageAsReadRequest as a JSON object with the keys
 * deviceAddress and readMessageId. fromJson matches keys through a prebuilt options table and
 * hands each value to a delegate adapter taken from the Moshi instance at construction. toJson
 * writes through the same delegates.
 */
package com.elvevan.android.push_lite.repo.push.remote.model

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.DeviceAddressWrapper

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

@Suppress("unused")
class MarkMessageAsReadRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MarkMessageAsReadRequest>() {
    /**
     * The position of each name is the index selectName returns, so 0 is deviceAddress and 1 is
     * readMessageId, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceAddress", "readMessageId")

    private val deviceAddressWrapperAdapter: JsonAdapter<DeviceAddressWrapper> =
        moshi.adapter(DeviceAddressWrapper::class.java, emptySet(), "deviceAddress")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "readMessageId")

    /**
     * Capacity 46 is the exact result length: 21 for the prefix, 24 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("MarkMessageAsReadRequest").append(')')
    }

    /**
     * Absent keys and explicit nulls are told apart. A key with a null value throws unexpectedNull
     * at once, while a key never seen leaves its local null, and missingProperty is thrown once
     * the object ends. A repeated key overwrites its earlier value.
     */
    override fun fromJson(reader: JsonReader): MarkMessageAsReadRequest {
        var deviceAddress: DeviceAddressWrapper? = null
        var readMessageId: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deviceAddress = deviceAddressWrapperAdapter.fromJson(reader)
                    if (deviceAddress == null) {
                        throw Util.unexpectedNull("deviceAddress", "deviceAddress", reader)
                    }
                }
                1 -> {
                    readMessageId = listOfStringAdapter.fromJson(reader)
                    if (readMessageId == null) {
                        throw Util.unexpectedNull("readMessageId", "readMessageId", reader)
                    }
                }
                -1 -> {
                    // Keys not in options are consumed together with their values, so the loop
                    // resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (deviceAddress == null) {
            throw Util.missingProperty("deviceAddress", "deviceAddress", reader)
        }
        if (readMessageId == null) {
            throw Util.missingProperty("readMessageId", "readMessageId", reader)
        }

        return MarkMessageAsReadRequest(deviceAddress = deviceAddress, readMessageId = readMessageId)
    }

    /**
     * Both keys are always written, in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: MarkMessageAsReadRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("deviceAddress")
        deviceAddressWrapperAdapter.toJson(writer, value_.deviceAddress)
        writer.name("readMessageId")
        listOfStringAdapter.toJson(writer, value_.readMessageId)
        writer.endObject()
    }
}
