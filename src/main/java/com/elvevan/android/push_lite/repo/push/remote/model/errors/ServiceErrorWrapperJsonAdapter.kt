/*
 * Converts ServiceErrorWrapper to and from a JSON object that carries one required string,
 * serviceError. fromJson scans every key, keeps the matching one and skips the rest, then fails if
 * the string was never seen. toJson writes the single key.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.errors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ServiceErrorWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceErrorWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("serviceError")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "serviceError")

    /**
     * Capacity 41 matches the output length: 21 for the prefix, 19 for the name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ServiceErrorWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): ServiceErrorWrapper {
        var serviceError: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, while an absent key throws only after the loop,
                // so {"serviceError":null} and {} fail with different errors.
                0 -> serviceError = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("serviceError", "serviceError", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ServiceErrorWrapper(
                serviceError = serviceError
                        ?: throw Util.missingProperty("serviceError", "serviceError", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ServiceErrorWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceError")
        stringAdapter.toJson(writer, value_.serviceError)
        writer.endObject()
    }
}
