/*
 * Converts ReceivedRequest to and from a JSON object with the keys deviceAddress and
 * receivedMessageId. The constructor gets one child adapter per field type from the given Moshi,
 * and fromJson and toJson pass each field through those adapters. Reading gathers the fields into
 * nullable locals in any key order and builds the object only after the closing brace, so a
 * missing key or a null value throws rather than yielding a partial value.
 */
package com.elvevan.android.push_lite.repo.push.remote.model

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.DeviceAddressWrapper

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

internal class ReceivedRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReceivedRequest>() {
  /**
   * selectName returns the index of a matched key here: deviceAddress gives 0, receivedMessageId
   * gives 1, and anything else gives -1; the when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceAddress",
      "receivedMessageId")

  private val deviceAddressWrapperAdapter: JsonAdapter<DeviceAddressWrapper> =
      moshi.adapter(DeviceAddressWrapper::class.java, emptySet(), "deviceAddress")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "receivedMessageId")

  /**
   * The capacity of 37 is the exact length of GeneratedJsonAdapter(ReceivedRequest): 21 plus 15
   * plus 1.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ReceivedRequest").append(')') }

  override fun fromJson(reader: JsonReader): ReceivedRequest {
    var deviceAddress: DeviceAddressWrapper? = null
    var receivedMessageId: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A repeated key overwrites the earlier value, and an explicit JSON null throws here
            // instead of being stored.
            deviceAddress = deviceAddressWrapperAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("deviceAddress", "deviceAddress", reader)
        }
        1 -> {
            receivedMessageId = listOfStringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("receivedMessageId", "receivedMessageId", reader)
        }
        -1 -> {
            // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"deviceAddress":{...}} alone leaves receivedMessageId null, so missingProperty
    // throws after the object has been fully read.
    return ReceivedRequest(
        deviceAddress = deviceAddress ?: throw Util.missingProperty("deviceAddress", "deviceAddress", reader),
        receivedMessageId = receivedMessageId ?: throw Util.missingProperty("receivedMessageId", "receivedMessageId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReceivedRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceAddress")
    deviceAddressWrapperAdapter.toJson(writer, value_.deviceAddress)
    writer.name("receivedMessageId")
    listOfStringAdapter.toJson(writer, value_.receivedMessageId)
    writer.endObject()
  }
}
