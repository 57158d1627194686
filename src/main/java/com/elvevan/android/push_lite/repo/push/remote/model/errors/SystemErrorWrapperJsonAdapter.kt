/*
 * Converts SystemErrorWrapper to and from a JSON object whose systemError key holds a nested
 * object. Both directions hand that nested value to the SystemErrorDto adapter obtained from
 * Moshi, so its required-field rules also apply here. This adapter itself only enforces that the
 * key is present and not null.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.errors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SystemErrorWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<SystemErrorWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("systemError")

    private val systemErrorDtoAdapter: JsonAdapter<SystemErrorDto> =
            moshi.adapter(SystemErrorDto::class.java, emptySet(), "systemError")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SystemErrorWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): SystemErrorWrapper {
        var systemError: SystemErrorDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here at once, while a well-formed nested object missing
                // errorCode fails inside the nested adapter instead.
                0 -> systemError = systemErrorDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("systemError", "systemError", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // systemError is still null here only when no systemError key appeared, for example with
        // {} or {"other":1}.
        return SystemErrorWrapper(
                systemError = systemError
                        ?: throw Util.missingProperty("systemError", "systemError", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SystemErrorWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("systemError")
        systemErrorDtoAdapter.toJson(writer, value_.systemError)
        writer.endObject()
    }
}
