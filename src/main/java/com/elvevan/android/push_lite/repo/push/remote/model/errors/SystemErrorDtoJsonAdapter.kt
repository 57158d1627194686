/*
 * Maps SystemErrorDto to and from a JSON object with two required string keys. fromJson collects
 * both values in nullable locals while it scans keys in any order, then builds the DTO only if
 * both were found. toJson writes errorCode before errorDescription.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.errors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SystemErrorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SystemErrorDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "errorDescription")

    /**
     * One string adapter serves both fields, errorDescription as well as errorCode.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "errorCode")

    /**
     * Capacity 36 is the exact output length: 21 + 14 + 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SystemErrorDto").append(')')
    }

    override fun fromJson(reader: JsonReader): SystemErrorDto {
        var errorCode: String? = null
        var errorDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"errorDescription":"d","errorCode":"c","x":[1]} yields errorCode c and
            // errorDescription d, and the array under x is skipped whole.
            when (reader.selectName(options)) {
                0 -> errorCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("errorCode", "errorCode", reader)
                1 -> errorDescription = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("errorDescription", "errorDescription",
                                reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in order, so an object missing both keys reports errorCode, not
        // errorDescription.
        return SystemErrorDto(
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode",
                        reader),
                errorDescription = errorDescription
                        ?: throw Util.missingProperty("errorDescription", "errorDescription",
                                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SystemErrorDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorCode")
        stringAdapter.toJson(writer, value_.errorCode)
        writer.name("errorDescription")
        stringAdapter.toJson(writer, value_.errorDescription)
        writer.endObject()
    }
}
