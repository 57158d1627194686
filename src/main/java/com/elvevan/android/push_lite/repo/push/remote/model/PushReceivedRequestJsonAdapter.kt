/*
 * Moshi adapter for PushReceivedRequest that reads and writes a JSON object with the keys
 * deviceAddress, lib and serverMessageId. Each value passes through a delegate adapter taken from
 * Moshi at construction. fromJson fills nullable locals while scanning the object and builds the
 * request only after every key has been checked, and toJson writes the three keys in a fixed
 * order.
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
class PushReceivedRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PushReceivedRequest>() {
    /**
     * The index order here is what selectName returns: 0 is deviceAddress, 1 is lib and 2 is
     * serverMessageId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceAddress", "lib", "serverMessageId")

    /**
     * The last argument is the property name, deviceAddressWrapper, not the JSON key.
     */
    private val deviceAddressWrapperAdapter: JsonAdapter<DeviceAddressWrapper> =
        moshi.adapter(DeviceAddressWrapper::class.java, emptySet(), "deviceAddressWrapper")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "lib")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "serverMessageId")

    /**
     * 41 is the exact result length: 21 for the prefix, 19 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PushReceivedRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): PushReceivedRequest {
        var deviceAddressWrapper: DeviceAddressWrapper? = null
        var lib: String? = null
        var serverMessageId: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deviceAddressWrapper = deviceAddressWrapperAdapter.fromJson(reader)
                    if (deviceAddressWrapper == null) {
                        // The error names both the property and the JSON key, since the two differ
                        // for this field.
                        throw Util.unexpectedNull("deviceAddressWrapper", "deviceAddress", reader)
                    }
                }
                1 -> {
                    lib = stringAdapter.fromJson(reader)
                    if (lib == null) {
                        throw Util.unexpectedNull("lib", "lib", reader)
                    }
                }
                2 -> {
                    serverMessageId = listOfStringAdapter.fromJson(reader)
                    if (serverMessageId == null) {
                        throw Util.unexpectedNull("serverMessageId", "serverMessageId", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing keys are detected only after the whole object is consumed, while an explicit
        // null was already rejected inside the loop.
        reader.endObject()
        if (deviceAddressWrapper == null) {
            throw Util.missingProperty("deviceAddressWrapper", "deviceAddress", reader)
        }
        if (lib == null) {
            throw Util.missingProperty("lib", "lib", reader)
        }
        if (serverMessageId == null) {
            throw Util.missingProperty("serverMessageId", "serverMessageId", reader)
        }

        return PushReceivedRequest(deviceAddressWrapper = deviceAddressWrapper,
            lib = lib,
            serverMessageId = serverMessageId)
    }

    /**
     * A null input throws instead of writing JSON null, and wrapping the adapter with nullSafe is
     * what permits null.
     */
    override fun toJson(writer: JsonWriter, value_: PushReceivedRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("deviceAddress")
        deviceAddressWrapperAdapter.toJson(writer, value_.deviceAddressWrapper)
        writer.name("lib")
        stringAdapter.toJson(writer, value_.lib)
        writer.name("serverMessageId")
        listOfStringAdapter.toJson(writer, value_.serverMessageId)
        writer.endObject()
    }
}
