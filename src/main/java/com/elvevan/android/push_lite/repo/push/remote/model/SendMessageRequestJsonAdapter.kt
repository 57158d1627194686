/*
 * Converts SendMessageRequest to and from a JSON object, mapping the isSystemMessage property to
 * the key systemType. One child adapter per field type comes from the Moshi instance passed in,
 * and each field is read or written through its adapter. fromJson accepts keys in any order and
 * skips unknown ones. It builds the object only after endObject and throws if any of the three
 * keys is absent.
 */
package com.elvevan.android.push_lite.repo.push.remote.model

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.DeviceAddressWrapper

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class SendMessageRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SendMessageRequest>() {
  /**
   * The match indexes are deviceAddress 0, content 1 and systemType 2, with -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceAddress",
      "content", "systemType")

  private val deviceAddressWrapperAdapter: JsonAdapter<DeviceAddressWrapper> =
      moshi.adapter(DeviceAddressWrapper::class.java, emptySet(), "deviceAddress")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "content")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isSystemMessage")

  /**
   * The capacity of 40 is the exact length of GeneratedJsonAdapter(SendMessageRequest): 21 plus 18
   * plus 1.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SendMessageRequest").append(')') }

  override fun fromJson(reader: JsonReader): SendMessageRequest {
    var deviceAddress: DeviceAddressWrapper? = null
    var content: String? = null
    var isSystemMessage: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            deviceAddress = deviceAddressWrapperAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("deviceAddress", "deviceAddress", reader)
        }
        1 -> {
            content = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("content", "content", reader)
        }
        2 -> {
            // The error names both the property isSystemMessage and its JSON key systemType,
            // because the two differ.
            isSystemMessage = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("isSystemMessage", "systemType", reader)

        }
        -1 -> {
            // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"content":"hi","systemType":false} leaves deviceAddress null, so
    // missingProperty throws before content or systemType are checked.
    return SendMessageRequest(
        deviceAddress = deviceAddress ?: throw Util.missingProperty("deviceAddress", "deviceAddress", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        isSystemMessage = isSystemMessage ?: throw Util.missingProperty("isSystemMessage", "systemType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SendMessageRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceAddress")
    deviceAddressWrapperAdapter.toJson(writer, value_.deviceAddress)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    // The flag is written under systemType, the same key fromJson reads.
    writer.name("systemType")
    booleanAdapter.toJson(writer, value_.isSystemMessage)
    writer.endObject()
  }
}
