/*
 * Reads and writes RegisterPushDeviceRequest as JSON through Moshi's streaming API and hands each
 * property to a child adapter that is fetched once from the given Moshi. fromJson reads the
 * object's keys in any order into local variables and builds the request after endObject, so the
 * required pushDeviceInfo is checked only after the whole object has been read. deviceAddress may
 * be null or absent in the input. toJson writes both keys, deviceAddress first.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.register

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.DeviceAddressWrapper
import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.PushDeviceInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterPushDeviceRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterPushDeviceRequest>() {

    /**
     * selectName indexes follow this order: 0 for deviceAddress, 1 for pushDeviceInfo and -1 for
     * any other key.
     */
    private val options = JsonReader.Options.of("deviceAddress", "pushDeviceInfo")

    private val nullableDeviceAddressWrapperAdapter = moshi.adapter<DeviceAddressWrapper?>(
        DeviceAddressWrapper::class.java,
        emptySet(),
        "deviceAddress"
    )

    private val pushDeviceInfoAdapter = moshi.adapter<PushDeviceInfo>(
        PushDeviceInfo::class.java,
        emptySet(),
        "pushDeviceInfo"
    )

    /**
     * 47 = 21 for the prefix and opening parenthesis, 25 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(capacity = 47) {
        append("GeneratedJsonAdapter")
        append("(").append("RegisterPushDeviceRequest").append(")")
    }

    override fun fromJson(reader: JsonReader): RegisterPushDeviceRequest {
        var deviceAddress: DeviceAddressWrapper? = null
        var pushDeviceInfo: PushDeviceInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here: an explicit null and a missing key both leave
                // deviceAddress null, and a repeated key keeps the last value.
                0 -> deviceAddress = nullableDeviceAddressWrapperAdapter.fromJson(reader)
                1 -> pushDeviceInfo = pushDeviceInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pushDeviceInfo", "pushDeviceInfo", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RegisterPushDeviceRequest(
            deviceAddress = deviceAddress,
            pushDeviceInfo = pushDeviceInfo ?: throw Util.missingProperty("pushDeviceInfo", "pushDeviceInfo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegisterPushDeviceRequest?) {
        @Suppress("NAME_SHADOWING") val value_ = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("deviceAddress")
        nullableDeviceAddressWrapperAdapter.toJson(writer, value_.deviceAddress)
        writer.name("pushDeviceInfo")
        pushDeviceInfoAdapter.toJson(writer, value_.pushDeviceInfo)
        writer.endObject()
    }
}
