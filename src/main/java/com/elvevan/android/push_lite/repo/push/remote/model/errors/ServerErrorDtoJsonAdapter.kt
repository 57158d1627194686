/*
 * Reads and writes ServerErrorDto as a JSON object with the keys serviceError and systemError,
 * handing each value to an adapter looked up from the Moshi instance. fromJson walks the object
 * once, matching names against options by index, and builds the DTO after endObject. toJson emits
 * both keys in a fixed order. Neither field is required.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.errors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ServerErrorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ServerErrorDto>() {
    /**
     * The index of each name here drives the when in fromJson: 0 is serviceError and 1 is
     * systemError.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serviceError", "systemError")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "serviceError")

    private val nullableSystemErrorDtoAdapter: JsonAdapter<SystemErrorDto?> =
            moshi.adapter(SystemErrorDto::class.java, emptySet(), "systemError")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ServerErrorDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ServerErrorDto {
        var serviceError: String? = null
        var systemError: SystemErrorDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Absent keys stay null, and a repeated key is reassigned, so the last occurrence
            // wins.
            when (reader.selectName(options)) {
                0 -> serviceError = nullableStringAdapter.fromJson(reader)
                1 -> systemError = nullableSystemErrorDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName has to run first because selectName leaves an unmatched name
                    // unread; skipValue then drops the whole value, whatever its type.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ServerErrorDto(
                serviceError = serviceError,
                systemError = systemError
        )
    }

    override fun toJson(writer: JsonWriter, value_: ServerErrorDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceError")
        nullableStringAdapter.toJson(writer, value_.serviceError)
        writer.name("systemError")
        nullableSystemErrorDtoAdapter.toJson(writer, value_.systemError)
        writer.endObject()
    }
}
