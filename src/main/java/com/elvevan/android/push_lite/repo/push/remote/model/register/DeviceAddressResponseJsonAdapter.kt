/*
 * Converts DeviceAddressResponse to and from JSON with Moshi's streaming reader and writer. The
 * constructor fetches the child adapters from the given Moshi once, and fromJson and toJson both
 * reuse them. Reading accepts keys in any order, gathers them into local nullable variables and
 * builds the object only after the closing brace, so the required deviceAddress is checked at the
 * end. Writing emits both keys in a fixed order.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.register

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.DeviceAddressWrapper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceAddressResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceAddressResponse>() {

    /**
     * Key order fixes the indexes selectName returns: 0 for deviceAddress, 1 for devicePubKey and
     * -1 for any other key.
     */
    private val options = JsonReader.Options.of("deviceAddress", "devicePubKey")

    private val deviceAddressWrapperAdapter = moshi.adapter<DeviceAddressWrapper>(
        DeviceAddressWrapper::class.java,
        emptySet(),
        "deviceAddressWrapper"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "devicePubKey"
    )

    /**
     * Capacity 43 is the exact length: 21 for the prefix with its opening parenthesis, 21 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 43) {
        append("GeneratedJsonAdapter")
        append("(").append("DeviceAddressResponse").append(")")
    }

    override fun fromJson(reader: JsonReader): DeviceAddressResponse {
        var deviceAddressWrapper: DeviceAddressWrapper? = null
        var devicePubKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while an absent key fails only after
                // the loop; a repeated key keeps its last value.
                0 -> deviceAddressWrapper = deviceAddressWrapperAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceAddressWrapper", "deviceAddress", reader)
                1 -> devicePubKey = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeviceAddressResponse(
            deviceAddressWrapper = deviceAddressWrapper ?: throw Util.missingProperty("deviceAddressWrapper", "deviceAddress", reader),
            devicePubKey = devicePubKey
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeviceAddressResponse?) {
        @Suppress("NAME_SHADOWING") val value_ = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("deviceAddress")
        deviceAddressWrapperAdapter.toJson(writer, value_.deviceAddressWrapper)
        writer.name("devicePubKey")
        // For a null devicePubKey, the writer's serializeNulls setting decides whether the name
        // and null are written or dropped.
        nullableStringAdapter.toJson(writer, value_.devicePubKey)
        writer.endObject()
    }
}
