/*
 * Reads and writes ResetCounterSyncRequest as JSON with Moshi, using one DeviceAddressWrapper
 * adapter that is fetched from the given Moshi at construction. fromJson scans the object's keys,
 * skips unknown ones and builds the request after endObject; toJson writes the single
 * deviceAddress key.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.sync

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.DeviceAddressWrapper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetCounterSyncRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResetCounterSyncRequest>() {

    private val options = JsonReader.Options.of("deviceAddress")

    private val deviceAddressWrapperAdapter = moshi.adapter<DeviceAddressWrapper>(
        DeviceAddressWrapper::class.java,
        emptySet(),
        "deviceAddress"
    )

    /**
     * 45 = 21 for the prefix with its parenthesis, 23 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(capacity = 45) {
        append("GeneratedJsonAdapter")
        append("(").append("ResetCounterSyncRequest").append(")")
    }

    override fun fromJson(reader: JsonReader): ResetCounterSyncRequest {
        var deviceAddress: DeviceAddressWrapper? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here while reading; a repeated key keeps the last value.
                0 -> deviceAddress = deviceAddressWrapperAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceAddress", "deviceAddress", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResetCounterSyncRequest(
            deviceAddress = deviceAddress ?: throw Util.missingProperty("deviceAddress", "deviceAddress", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResetCounterSyncRequest?) {
        @Suppress("NAME_SHADOWING") val value_ = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("deviceAddress")
        deviceAddressWrapperAdapter.toJson(writer, value_.deviceAddress)
        writer.endObject()
    }
}
