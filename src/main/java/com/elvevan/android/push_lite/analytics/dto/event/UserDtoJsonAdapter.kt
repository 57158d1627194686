/*
 * Maps UserDto to and from a JSON object that holds only the string key id. Reading skips unknown
 * keys, and fails unless id is present and non-null.
 */
package com.elvevan.android.push_lite.analytics.dto.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Capacity 29 covers the exact length of the result: 21 + 7 + 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("UserDto").append(')')
    }

    override fun fromJson(reader: JsonReader): UserDto {
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A duplicate id key replaces the earlier value. An explicit null fails at
                    // once.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
            }
        }
        reader.endObject()

        return UserDto(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserDto?) {
        // A null value is rejected rather than written. Wrapping the adapter with nullSafe() makes
        // null come out as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
