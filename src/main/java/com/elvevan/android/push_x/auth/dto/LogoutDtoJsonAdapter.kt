/*
 * Converts LogoutDto to and from JSON in the same way as the login adapter. It needs only one
 * delegate because all five fields are required strings. Each field is guarded twice: against an
 * explicit null while reading and against absence after the object closes. toJson writes the five
 * names in declaration order.
 */
package com.elvevan.android.push_x.auth.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LogoutDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LogoutDto>() {
  /**
   * Positions 0 to 4 must match the numbered branches in fromJson.
   */
  val options: JsonReader.Options = JsonReader.Options.of("appPackage", "deviceAddress",
      "deviceUID", "subscriberId", "subscriberIdType")

  /**
   * One adapter serves all five fields. When it yields null for a JSON null, fromJson turns that
   * into unexpectedNull.
   */
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appPackage")

  override fun fromJson(reader: JsonReader): LogoutDto {
    var appPackage: String? = null
    var deviceAddress: String? = null
    var deviceUID: String? = null
    var subscriberId: String? = null
    var subscriberIdType: String? = null
    reader.beginObject()
    // Keys may arrive in any order, and a repeated key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> appPackage = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("appPackage", "appPackage", reader)

      1 -> deviceAddress = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("deviceAddress", "deviceAddress", reader)

      2 -> deviceUID = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("deviceUID", "deviceUID", reader)

      3 -> subscriberId = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("subscriberId", "subscriberId", reader)

      4 -> subscriberIdType = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("subscriberIdType", "subscriberIdType", reader)

      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        // Consumes the unmatched name and then its value, so the loop continues at the next key.
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // With {"appPackage":"a"} alone, construction fails on deviceAddress, the first missing
    // argument.
    return LogoutDto(
        appPackage = appPackage ?: throw Util.missingProperty("appPackage", "appPackage",
            reader),
        deviceAddress = deviceAddress ?: throw Util.missingProperty("deviceAddress",
            "deviceAddress", reader),
        deviceUID = deviceUID ?: throw Util.missingProperty("deviceUID", "deviceUID", reader),
        subscriberId = subscriberId ?: throw Util.missingProperty("subscriberId", "subscriberId",
            reader),
        subscriberIdType = subscriberIdType ?: throw Util.missingProperty("subscriberIdType",
            "subscriberIdType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LogoutDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every value is non-null, so each name is always followed by a string.
    writer.beginObject()
    writer.name("appPackage")
    stringAdapter.toJson(writer, value_.appPackage)
    writer.name("deviceAddress")
    stringAdapter.toJson(writer, value_.deviceAddress)
    writer.name("deviceUID")
    stringAdapter.toJson(writer, value_.deviceUID)
    writer.name("subscriberId")
    stringAdapter.toJson(writer, value_.subscriberId)
    writer.name("subscriberIdType")
    stringAdapter.toJson(writer, value_.subscriberIdType)
    writer.endObject()
  }

  /**
   * The capacity is 21 + 9 + 1 = 31, the exact length of the text.
   */
  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("LogoutDto").append(')')
  }
}
