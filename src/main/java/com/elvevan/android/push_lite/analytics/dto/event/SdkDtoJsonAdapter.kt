/*
 * Converts SdkDto to and from a JSON object with the string keys name and version, using one
 * String adapter for both. Reading accepts the keys in any order and skips unknown ones, but fails
 * if either field is null or absent. Writing rejects a null DTO rather than emitting JSON null.
 */
package com.elvevan.android.push_lite.analytics.dto.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SdkDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SdkDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Capacity 28 is the exact length of the result: 21 + 6 + 1.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("SdkDto").append(')')
    }

    override fun fromJson(reader: JsonReader): SdkDto {
        var name: String? = null
        var version: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is name and index 1 is version, following the order passed to Options.of.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }

                1 -> {
                    version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
                            reader)
                }
            }
        }
        reader.endObject()

        // Absence is checked only after endObject, so a field that held null has already failed
        // inside the loop.
        return SdkDto(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            version = version ?: throw Util.missingProperty("version", "version", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SdkDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
