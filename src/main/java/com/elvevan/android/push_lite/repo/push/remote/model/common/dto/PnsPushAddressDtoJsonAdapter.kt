/*
 * Converts PnsPushAddressDto to and from a JSON object with keys pns and pnsPushAddress, both
 * required non-null strings. fromJson fills the two fields in whatever order the keys arrive and
 * skips any other keys. toJson always writes pns first, then pnsPushAddress.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.common.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class PnsPushAddressDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PnsPushAddressDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("pns", "pnsPushAddress")

    /**
     * One String adapter serves both fields; "pns" is only the name passed to Moshi when it is
     * created.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pns")

    override fun fromJson(reader: JsonReader): PnsPushAddressDto {
        var pns: String? = null
        var pnsPushAddress: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order in options: 0 is pns, 1 is pnsPushAddress and -1 is any
            // other key. For {"pns":"a","x":1,"pnsPushAddress":"b"}, the x entry is discarded. A
            // repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    pns = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pns", "pns", reader)
                }

                1 -> {
                    pnsPushAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pnsPushAddress", "pnsPushAddress", reader
                    )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are checked after endObject. {"pns":"a"} fails here with missingProperty for
        // pnsPushAddress, whereas {"pns":null} has already failed above with unexpectedNull.
        return PnsPushAddressDto(
            pns = pns ?: throw Util.missingProperty("pns", "pns", reader),
            pnsPushAddress = pnsPushAddress ?: throw Util.missingProperty(
                "pnsPushAddress", "pnsPushAddress", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: PnsPushAddressDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pns")
        stringAdapter.toJson(writer, value_.pns)
        writer.name("pnsPushAddress")
        stringAdapter.toJson(writer, value_.pnsPushAddress)
        writer.endObject()
    }

    /**
     * 39 is the exact length of "GeneratedJsonAdapter(PnsPushAddressDto)".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PnsPushAddressDto").append(')')
    }
}
