/*
 * Converts DeviceAddressWrapper to and from a JSON object with the single key deviceAddress, in
 * the form Moshi codegen produces for a @JsonClass type. fromJson matches keys against options,
 * skips unknown ones and requires a non-null string, while toJson writes the one field back.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.common.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class DeviceAddressWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeviceAddressWrapper>() {

    private val options: JsonReader.Options = JsonReader.Options.of("deviceAddress")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deviceAddress")

    override fun fromJson(reader: JsonReader): DeviceAddressWrapper {
        var deviceAddress: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key, whose name and
            // value are both skipped. A repeated deviceAddress key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    deviceAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deviceAddress",
                        "deviceAddress",
                        reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object is consumed; an explicit null has already
        // thrown unexpectedNull above.
        return DeviceAddressWrapper(deviceAddress = deviceAddress ?: throw Util.missingProperty(
            "deviceAddress",
            "deviceAddress",
            reader
        ))
    }

    override fun toJson(writer: JsonWriter, value_: DeviceAddressWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceAddress")
        stringAdapter.toJson(writer, value_.deviceAddress)
        writer.endObject()
    }

    /**
     * 42 is the exact length of "GeneratedJsonAdapter(DeviceAddressWrapper)".
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("DeviceAddressWrapper").append(')')
    }
}
