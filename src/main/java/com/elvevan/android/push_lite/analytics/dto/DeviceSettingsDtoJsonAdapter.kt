/*
 * Reads and writes DeviceSettingsDto as JSON with Moshi. Because its one field has a default,
 * reading records in a bit mask which keys were seen. When the key was read it calls the plain
 * constructor. When the key was absent it calls the Kotlin default-argument constructor, found by
 * reflection, so the declared default applies.
 */
package com.elvevan.android.push_lite.analytics.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("unused")
class DeviceSettingsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceSettingsDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("sendRemoteEvents")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(), "sendRemoteEvents"
        )

    /**
     * Holds the default-argument constructor after its first reflective lookup. Threads racing on
     * first use may each look it up, and any one of the results serves.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceSettingsDto>? = null

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(")
            append("DeviceSettingsDto")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DeviceSettingsDto {
        var sendRemoteEvents: Boolean? = false

        // All bits start set. Bit 0 is cleared when sendRemoteEvents is read, and a set bit tells
        // the default-argument constructor to use that parameter's default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for this key fails instead of falling back to false.
                    sendRemoteEvents = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sendRemoteEvents", "sendRemoteEvents", reader
                    )
                    mask0 = mask0 and -0x02
                }
            }
        }
        reader.endObject()
        // A value of -2 means only bit 0 was cleared, so the key was present and its value is used
        // directly; for example, {"sendRemoteEvents":true} gives mask -2 and true.
        if (mask0 == -2) {
            return DeviceSettingsDto(
                sendRemoteEvents = sendRemoteEvents as Boolean
            )
        }
        val localConstructor: Constructor<DeviceSettingsDto> = constructorRef ?: DeviceSettingsDto::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // For {} the mask stays -1, so the constructor ignores the passed false and applies the
        // declared default; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            sendRemoteEvents,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceSettingsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sendRemoteEvents")
        booleanAdapter.toJson(writer, value.sendRemoteEvents)
        writer.endObject()
    }
}
