/*
 * Reads and writes PushDeviceInfoDto as a JSON object with five required keys, using one shared
 * String adapter for four of them and an Int adapter for platform. fromJson stores each recognised
 * value in a nullable local and skips unknown keys. It then requires all five values at
 * construction. toJson always writes all five keys in a fixed order.
 */
package com.elvevan.android.push_lite.analytics.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PushDeviceInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PushDeviceInfoDto>() {
  /**
   * Indices 0 to 4 here must line up with the when branches in fromJson; reordering one without
   * the other assigns values to the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("appPackage", "deviceUid", "platform", "providerUid", "deviceAddress")

  /**
   * The name argument only labels lookup errors; this one adapter serves every String property.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appPackage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "platform")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PushDeviceInfoDto").append(')') }

  override
      fun fromJson(reader: JsonReader): PushDeviceInfoDto {
    var appPackage: String? = null
    var deviceUid: String? = null
    var platform: Int? = null
    var providerUid: String? = null
    var deviceAddress: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins; an explicit
        // JSON null fails here rather than at construction.
        0 -> appPackage = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("appPackage", "appPackage", reader)
        1 -> deviceUid = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("deviceUid", "deviceUid", reader)
        2 -> platform = intAdapter.fromJson(reader) ?: throw unexpectedNull("platform",
            "platform", reader)
        3 -> providerUid = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("providerUid", "providerUid", reader)
        4 -> deviceAddress = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("deviceAddress", "deviceAddress", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and raises missingProperty, so an object
    // holding only appPackage fails at deviceUid, the first absent field checked in argument
    // order.
    return PushDeviceInfoDto(
        appPackage = appPackage ?: throw missingProperty("appPackage", "appPackage", reader),
        deviceUid = deviceUid ?: throw missingProperty("deviceUid", "deviceUid", reader),
        platform = platform ?: throw missingProperty("platform", "platform", reader),
        providerUid = providerUid ?: throw missingProperty("providerUid", "providerUid",
            reader),
        deviceAddress = deviceAddress ?: throw missingProperty("deviceAddress", "deviceAddress",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PushDeviceInfoDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appPackage")
    stringAdapter.toJson(writer, value_.appPackage)
    writer.name("deviceUid")
    stringAdapter.toJson(writer, value_.deviceUid)
    writer.name("platform")
    intAdapter.toJson(writer, value_.platform)
    writer.name("providerUid")
    stringAdapter.toJson(writer, value_.providerUid)
    writer.name("deviceAddress")
    stringAdapter.toJson(writer, value_.deviceAddress)
    writer.endObject()
  }
}
