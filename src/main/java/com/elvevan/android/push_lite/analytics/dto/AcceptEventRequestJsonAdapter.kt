/*
 * Converts AcceptEventRequest to and from JSON with Moshi, passing each nested object to the
 * adapter Moshi supplies for its type. Reading walks the object's keys once, matching them against
 * a fixed name list, and builds the request only after the closing brace. Writing emits both keys
 * in a fixed order. Both fields are required in either direction.
 */
package com.elvevan.android.push_lite.analytics.dto

import com.elvevan.android.push_lite.analytics.dto.event.EventDto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

@Suppress("unused")
class AcceptEventRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AcceptEventRequest>() {
    /**
     * The key order here fixes the indices that selectName returns: 0 for event and 1 for
     * pushDeviceInfo.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("event", "pushDeviceInfo")

    private val eventDtoAdapter: JsonAdapter<EventDto> =
        moshi.adapter(
            EventDto::class.java,
            emptySet(), "event"
        )

    private val pushDeviceInfoDtoAdapter: JsonAdapter<PushDeviceInfoDto> =
        moshi.adapter(
            PushDeviceInfoDto::class.java,
            emptySet(), "pushDeviceInfo"
        )

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(")
            append("AcceptEventRequest")
            append(')')
        }
    }

    /**
     * Keys may arrive in any order. A repeated key overwrites the earlier value, so the last one
     * wins. An explicit JSON null fails at once through unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): AcceptEventRequest {
        var eventDto: EventDto? = null
        var pushDeviceInfoDto: PushDeviceInfoDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped, both the name and the whole value, so extra fields
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> eventDto = eventDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "event", "event", reader
                )

                1 -> pushDeviceInfoDto = pushDeviceInfoDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pushDeviceInfo", "pushDeviceInfo", reader
                )
            }
        }
        reader.endObject()
        // A key that never appeared is still null here and fails with missingProperty; for
        // example, an object holding only event throws for pushDeviceInfo.
        return AcceptEventRequest(
            event = eventDto ?: throw Util.missingProperty("event", "event", reader),
            pushDeviceInfo = pushDeviceInfoDto ?: throw Util.missingProperty(
                "pushDeviceInfo", "pushDeviceInfo", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: AcceptEventRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event")
        eventDtoAdapter.toJson(writer, value.event)
        writer.name("pushDeviceInfo")
        pushDeviceInfoDtoAdapter.toJson(writer, value.pushDeviceInfo)
        writer.endObject()
    }
}
