/*
 * Converts ManageSettingRequest to and from JSON with Moshi, handing the nested device info to
 * Moshi's adapter for PushDeviceInfoDto. Reading scans the keys, skips any not named
 * pushDeviceInfo, and builds the request after the object ends. Writing emits that single key. The
 * field is required in both directions.
 */
package com.elvevan.android.push_lite.analytics.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

@Suppress("unused")
class ManageSettingRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ManageSettingRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("pushDeviceInfo")

    private val pushDeviceInfoDtoAdapter: JsonAdapter<PushDeviceInfoDto> =
        moshi.adapter(
            PushDeviceInfoDto::class.java,
            emptySet(), "pushDeviceInfo"
        )

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(")
            append("ManageSettingRequest")
            append(')')
        }
    }

    /**
     * A repeated pushDeviceInfo key keeps the last value. An explicit null fails at once, while an
     * absent key fails after endObject with missingProperty, so an empty object {} throws.
     */
    override fun fromJson(reader: JsonReader): ManageSettingRequest {
        var pushDeviceInfoDto: PushDeviceInfoDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> pushDeviceInfoDto = pushDeviceInfoDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pushDeviceInfo", "pushDeviceInfo", reader
                )
            }
        }
        reader.endObject()
        return ManageSettingRequest(
            pushDeviceInfo = pushDeviceInfoDto ?: throw Util.missingProperty(
                "pushDeviceInfo", "pushDeviceInfo", reader
            )
        )
    }

    /**
     * The output is one object with exactly one key, whatever the read side skipped.
     */
    override fun toJson(writer: JsonWriter, value: ManageSettingRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pushDeviceInfo")
        pushDeviceInfoDtoAdapter.toJson(writer, value.pushDeviceInfo)
        writer.endObject()
    }
}
