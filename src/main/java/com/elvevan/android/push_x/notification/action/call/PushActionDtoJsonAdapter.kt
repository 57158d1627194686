/*
 * Reads and writes PushActionDto JSON for Moshi. fromJson matches each key against the options
 * table by index and rejects explicit nulls in the three required fields. It also records in a bit
 * mask whether actionTitle appeared. The mask then chooses between the ordinary constructor and a
 * reflective one that applies declared defaults, which is cached in constructorRef. toJson writes
 * all four names in a fixed order.
 */
package com.elvevan.android.push_x.notification.action.call

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util

public class PushActionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PushActionDto>() {
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PushActionDto").append(')') }

  /**
   * The order here fixes the indices that selectName returns: 0 action, 1 deviceAddress, 2
   * serverMessageId, 3 actionTitle, with -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "deviceAddress",
      "serverMessageId", "actionTitle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "actionTitle")

  /**
   * The reflective constructor is looked up once and reused; Volatile makes a stored value visible
   * across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PushActionDto>? = null

  public override fun fromJson(reader: JsonReader): PushActionDto {
    var action: String? = null
    var deviceAddress: String? = null
    var serverMessageId: String? = null
    var actionTitle: String? = null
    reader.beginObject()
    // Each set bit means the matching constructor parameter takes its default; -1 starts with
    // every bit set.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key present with a JSON null fails here, while an absent key fails later as a
          // missing property.
          action = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("action", "action", reader)

        }
        1 -> {
          deviceAddress = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("deviceAddress", "deviceAddress", reader)

        }
        2 -> {
          serverMessageId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("serverMessageId", "serverMessageId", reader)

        }
        3 -> {
          actionTitle = nullableStringAdapter.fromJson(reader)
          // Clearing bit 3 (value 8) gives mask0 = -9 and marks actionTitle as supplied, even when
          // its JSON value was an explicit null.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -9 means actionTitle was read, so the plain constructor receives it directly with
    // no reflection.
    return if (mask0 == 0xfffffff7.toInt()) {
      if (action == null) {
        throw Util.missingProperty("action", "action", reader)
      }
      if (deviceAddress == null) {
        throw Util.missingProperty("deviceAddress", "deviceAddress", reader)
      }
      if (serverMessageId == null) {
        throw Util.missingProperty("serverMessageId", "serverMessageId", reader)
      }
      PushActionDto(
        action,
        deviceAddress,
        serverMessageId,
        actionTitle
      )
    } else {
      // The synthetic constructor takes the four fields plus an int mask and a marker argument,
      // and is cached on first use.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PushActionDto> = this.constructorRef ?:
          PushActionDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      if (action == null) {
        throw Util.missingProperty("action", "action", reader)
      }
      if (deviceAddress == null) {
        throw Util.missingProperty("deviceAddress", "deviceAddress", reader)
      }
      if (serverMessageId == null) {
        throw Util.missingProperty("serverMessageId", "serverMessageId", reader)
      }
      // Bit 3 is still set here, so the constructor substitutes actionTitle's declared default;
      // the trailing null fills the marker slot.
      localConstructor.newInstance(
        action,
        deviceAddress,
        serverMessageId,
        actionTitle,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: PushActionDto?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    stringAdapter.toJson(writer, value.action)
    writer.name("deviceAddress")
    stringAdapter.toJson(writer, value.deviceAddress)
    writer.name("serverMessageId")
    stringAdapter.toJson(writer, value.serverMessageId)
    // actionTitle is always named, but a null value is emitted or dropped depending on the
    // writer's serializeNulls setting.
    writer.name("actionTitle")
    nullableStringAdapter.toJson(writer, value.actionTitle)
    writer.endObject()
  }
}
