/*
 * Converts LoginDto to and from a JSON object with Moshi's streaming reader and writer. The three
 * delegate adapters are looked up once from the Moshi instance given to the constructor. fromJson
 * takes keys in any order and routes each value by its index in options. It builds the DTO only
 * after the object is closed. toJson writes all ten names in one fixed order. The order of options
 * and the numbered branches in fromJson must stay aligned.
 */
package com.elvevan.android.push_x.auth.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LoginDto>() {
  /**
   * The position of each name here is its branch number in fromJson, so inserting or reordering a
   * name shifts every later branch. Names not in this list come back from selectName as -1.
   */
  val options: JsonReader.Options = JsonReader.Options.of("subscriberId", "subscriberIdType",
      "appPackage", "deviceAddress", "deviceUID", "deviceName", "systemName", "locale", "timezone",
      "notificationAlertAllowed")

  /**
   * Reused for all four optional strings: subscriberId, subscriberIdType, locale and timezone.
   */
  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "subscriberId")

  /**
   * Has the same String type as the nullable adapter. The ?: throw checks in fromJson are what
   * reject a null for a required field.
   */
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appPackage")

  /**
   * javaObjectType asks for the boxed Boolean, which matches the nullable Boolean? property.
   */
  val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "notificationAlertAllowed")

  /**
   * Every local starts as null, and each required field is checked twice. An explicit JSON null
   * fails at once through unexpectedNull. An absent key fails after the object closes through
   * missingProperty. For example, {"appPackage":null} fails in branch 2, while {} reaches the
   * constructor and fails on appPackage.
   */
  override fun fromJson(reader: JsonReader): LoginDto {
    var subscriberId: String? = null
    var subscriberIdType: String? = null
    var appPackage: String? = null
    var deviceAddress: String? = null
    var deviceUID: String? = null
    var deviceName: String? = null
    var systemName: String? = null
    var locale: String? = null
    var timezone: String? = null
    var notificationAlertAllowed: Boolean? = null
    reader.beginObject()
    // A key that appears twice overwrites its earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> subscriberId = nullableStringAdapter.fromJson(reader)
      1 -> subscriberIdType = nullableStringAdapter.fromJson(reader)
      2 -> appPackage = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("appPackage", "appPackage", reader)
      3 -> deviceAddress = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("deviceAddress", "deviceAddress", reader)
      4 -> deviceUID = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("deviceUID", "deviceUID", reader)
      5 -> deviceName = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("deviceName", "deviceName", reader)
      6 -> systemName = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("systemName", "systemName", reader)
      7 -> locale = nullableStringAdapter.fromJson(reader)
      8 -> timezone = nullableStringAdapter.fromJson(reader)
      9 -> notificationAlertAllowed = booleanAdapter.fromJson(reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        // selectName leaves an unmatched name unread, so the name and its value are both consumed
        // to keep the reader on the next entry.
        reader.skipValue()
      }
      }
    }
    // Closes the object before building so that the reader is positioned past it for any enclosing
    // parse.
    reader.endObject()
    // Missing required keys are checked in argument order, so only the first missing one is
    // reported. For example, with only appPackage present, construction fails on deviceAddress.
    return LoginDto(
        subscriberId = subscriberId,
        subscriberIdType = subscriberIdType,
        appPackage = appPackage ?: throw Util.missingProperty("appPackage", "appPackage",
            reader),
        deviceAddress = deviceAddress ?: throw Util.missingProperty("deviceAddress",
            "deviceAddress", reader),
        deviceUID = deviceUID ?: throw Util.missingProperty("deviceUID", "deviceUID", reader),
        deviceName = deviceName ?: throw Util.missingProperty("deviceName", "deviceName",
            reader),
        systemName = systemName ?: throw Util.missingProperty("systemName", "systemName",
            reader),
        locale = locale,
        timezone = timezone,
        notificationAlertAllowed = notificationAlertAllowed
    )
  }

  /**
   * Optional properties take the same name-then-value path. Whether a null value is kept or
   * dropped depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: LoginDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in declaration order, whatever order they were read in.
    writer.beginObject()
    writer.name("subscriberId")
    nullableStringAdapter.toJson(writer, value_.subscriberId)
    writer.name("subscriberIdType")
    nullableStringAdapter.toJson(writer, value_.subscriberIdType)
    writer.name("appPackage")
    stringAdapter.toJson(writer, value_.appPackage)
    writer.name("deviceAddress")
    stringAdapter.toJson(writer, value_.deviceAddress)
    writer.name("deviceUID")
    stringAdapter.toJson(writer, value_.deviceUID)
    writer.name("deviceName")
    stringAdapter.toJson(writer, value_.deviceName)
    writer.name("systemName")
    stringAdapter.toJson(writer, value_.systemName)
    writer.name("locale")
    nullableStringAdapter.toJson(writer, value_.locale)
    writer.name("timezone")
    nullableStringAdapter.toJson(writer, value_.timezone)
    writer.name("notificationAlertAllowed")
    booleanAdapter.toJson(writer, value_.notificationAlertAllowed)
    writer.endObject()
  }

  /**
   * The capacity equals the length of the assembled text, 21 + 8 + 1 = 30, so the builder never
   * has to grow.
   */
  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("LoginDto").append(')')
  }
}
