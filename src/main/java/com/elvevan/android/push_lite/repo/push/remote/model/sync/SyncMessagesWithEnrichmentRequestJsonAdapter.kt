/*
 * Converts SyncMessagesWithEnrichmentRequest to and from JSON with Moshi, using delegate adapters
 * resolved once in the constructor. fromJson reads keys by index from options. It fails at once on
 * an explicit null for the two required fields, and only after the object closes on one that is
 * missing. Optional strings that are absent stay null. toJson writes all six keys in declaration
 * order.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.sync

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.DeviceAddressWrapper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SyncMessagesWithEnrichmentRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SyncMessagesWithEnrichmentRequest>() {
    /**
     * These positions are the indexes the when in fromJson switches on, so reordering here without
     * changing the branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "batchSize",
        "deviceAddress",
        "latitude",
        "longitude",
        "sessionKey",
        "syncToken",
    )

    /**
     * javaPrimitiveType gives the primitive int type; for Int this is never null, so the !! holds.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "batchSize")

    private val deviceAddressWrapperAdapter: JsonAdapter<DeviceAddressWrapper> =
        moshi.adapter(DeviceAddressWrapper::class.java, emptySet(), "deviceAddress")

    /**
     * One nullable adapter serves latitude, longitude, sessionKey and syncToken.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "latitude")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(")
            .append("SyncMessagesWithEnrichmentRequest")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): SyncMessagesWithEnrichmentRequest {
        // batchSize is held as Int? only so that a key never seen can be told apart from a value
        // that was read.
        var batchSize: Int? = null
        var deviceAddress: DeviceAddressWrapper? = null
        var latitude: String? = null
        var longitude: String? = null
        var sessionKey: String? = null
        var syncToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is rejected here and never stored: {"batchSize":null} fails
                // through unexpectedNull before the rest of the object is read.
                0 -> batchSize = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("batchSize", "batchSize", reader)

                1 -> deviceAddress = deviceAddressWrapperAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceAddress", "deviceAddress", reader)

                2 -> latitude = nullableStringAdapter.fromJson(reader)
                3 -> longitude = nullableStringAdapter.fromJson(reader)
                4 -> sessionKey = nullableStringAdapter.fromJson(reader)
                5 -> syncToken = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing required keys are only noticed after the whole object is read. For example,
        // {"batchSize":20,"latitude":"1.0"} parses every member, then throws missingProperty for
        // deviceAddress.
        return SyncMessagesWithEnrichmentRequest(
            batchSize = batchSize
                ?: throw Util.missingProperty("batchSize", "batchSize", reader),
            deviceAddress = deviceAddress
                ?: throw Util.missingProperty("deviceAddress", "deviceAddress", reader),
            latitude = latitude,
            longitude = longitude,
            sessionKey = sessionKey,
            syncToken = syncToken,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SyncMessagesWithEnrichmentRequest?) {
        // A null request cannot be written directly; callers must go through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("batchSize")
        intAdapter.toJson(writer, value_.batchSize)

        writer.name("deviceAddress")
        deviceAddressWrapperAdapter.toJson(writer, value_.deviceAddress)

        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value_.latitude)

        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value_.longitude)

        writer.name("sessionKey")
        nullableStringAdapter.toJson(writer, value_.sessionKey)

        writer.name("syncToken")
        nullableStringAdapter.toJson(writer, value_.syncToken)

        writer.endObject()
    }
}
