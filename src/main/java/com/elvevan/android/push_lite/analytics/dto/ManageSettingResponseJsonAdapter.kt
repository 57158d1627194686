/*
 * Converts between JSON objects with a single deviceSettings key and ManageSettingResponse,
 * handing the nested value to the DeviceSettingsDto adapter obtained from Moshi. fromJson stores
 * that key's value in a local and skips any other key. It builds the response only after the
 * object is closed.
 */
package com.elvevan.android.push_lite.analytics.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ManageSettingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ManageSettingResponse>() {
  /**
   * selectName returns a position in this list, so the branch numbered 0 in fromJson depends on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceSettings")

  private val deviceSettingsDtoAdapter: JsonAdapter<DeviceSettingsDto> =
      moshi.adapter(DeviceSettingsDto::class.java, emptySet(), "deviceSettings")

  /**
   * The capacity of 43 equals the length of the appended text: 21 characters for the prefix, 21
   * for the type name and one for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ManageSettingResponse").append(')') }

  override fun fromJson(reader: JsonReader): ManageSettingResponse {
    var deviceSettings: DeviceSettingsDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deviceSettings = deviceSettingsDtoAdapter.fromJson(reader) ?:
            throw unexpectedNull("deviceSettings", "deviceSettings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ManageSettingResponse(
        deviceSettings = deviceSettings ?:
            throw missingProperty("deviceSettings", "deviceSettings", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ManageSettingResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceSettings")
    deviceSettingsDtoAdapter.toJson(writer, value_.deviceSettings)
    writer.endObject()
  }
}
