/*
 * Converts ExceptionDto to and from a JSON object whose only key is values, handing each list
 * element to the adapter that Moshi resolves for List<ValueDto>. Reading accepts the key in any
 * position, skips unknown keys, and requires values to be present and non-null.
 */
package com.elvevan.android.push_lite.analytics.dto.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ExceptionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExceptionDto>() {
    /**
     * selectName returns the index of a matching name in this list, or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("values")

    private val listOfValueDtoAdapter: JsonAdapter<List<ValueDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ValueDto::class.java), emptySet(), "values")

    /**
     * The capacity equals the exact length of the result: 21 prefix characters, 12 for the name
     * and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ExceptionDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ExceptionDto {
        var values: List<ValueDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails here at once. A repeated values key replaces the
                    // list read earlier.
                    values = listOfValueDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("values", "values", reader)
                }
            }
        }
        reader.endObject()

        return ExceptionDto(
            values = values ?: throw Util.missingProperty("values", "values", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExceptionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("values")
        listOfValueDtoAdapter.toJson(writer, value_.values)
        writer.endObject()
    }
}
