/*
 * Converts EventDto to and from a JSON object of ten keys, where environment is required and the
 * other nine are nullable with defaults. fromJson records in a bit mask which optional keys
 * appeared. If all of them did, it calls the primary constructor. Otherwise it calls Kotlin's
 * default-argument constructor, found by reflection and cached, so absent keys get their declared
 * defaults. toJson writes every key in a fixed order regardless of value.
 */
package com.elvevan.android.push_lite.analytics.dto.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class EventDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EventDto>() {
  /**
   * Option indices 0 to 9 match the when branches and the mask bits: the optional key at index n
   * clears bit n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("environment", "exception", "extra", "level",
      "logger", "sdk", "tags", "user", "message", "params")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "environment")

  private val nullableExceptionDtoAdapter: JsonAdapter<ExceptionDto?> =
      moshi.adapter(ExceptionDto::class.java, emptySet(), "exception")

  /**
   * Shared by extra and tags, which have the same map type.
   */
  private val nullableMutableMapOfStringStringAdapter: JsonAdapter<MutableMap<String, String>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "extra")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "level")

  private val nullableSdkDtoAdapter: JsonAdapter<SdkDto?> = moshi.adapter(SdkDto::class.java,
      emptySet(), "sdk")

  private val nullableUserDtoAdapter: JsonAdapter<UserDto?> = moshi.adapter(UserDto::class.java,
      emptySet(), "user")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "params")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("EventDto").append(')') }

  @Volatile
  private var constructorRef: Constructor<EventDto>? = null

  override fun fromJson(reader: JsonReader): EventDto {
    var environment: String? = null
    var exception: ExceptionDto? = null
    var extra: MutableMap<String, String>? = null
    var level: String? = null
    var logger: String? = null
    var sdk: SdkDto? = null
    var tags: MutableMap<String, String>? = null
    var user: UserDto? = null
    var message: String? = null
    var params: List<String>? = null
    // All 32 bits start set, meaning every optional parameter takes its default. Each recognised
    // optional key clears its own bit, from bit 1 for exception through bit 9 for params. Bit 0
    // for environment is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> environment = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("environment", "environment", reader)
        1 -> {
          exception = nullableExceptionDtoAdapter.fromJson(reader)
          // A JSON null still clears the bit, so an explicit null is passed to the constructor
          // instead of the default; here both are null.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          extra = nullableMutableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          level = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          logger = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          sdk = nullableSdkDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          tags = nullableMutableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          user = nullableUserDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          params = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc01 is -1 with bits 1 to 9 cleared, reached only when all nine optional keys were
    // read. With only exception and level present the mask is 0xfffffff5, and the else branch
    // runs.
    if (mask0 == 0xfffffc01.toInt()) {
      // Every optional property was present, so the primary constructor can be used directly.
      return EventDto(
        environment = environment ?: throw missingProperty("environment", "environment", reader),
        exception = exception, 
        extra = extra, 
        level = level, 
        logger = logger, 
        sdk = sdk, 
        tags = tags, 
        user = user, 
        message = message, 
        params = params
      )
    } else {
      // Missing properties take their defaults through the synthetic constructor.
      val localConstructor: Constructor<EventDto> = this.constructorRef
          ?: EventDto::class.java.getDeclaredConstructor(String::class.java, ExceptionDto::class.java,
          MutableMap::class.java, String::class.java, String::class.java, SdkDto::class.java,
          MutableMap::class.java, UserDto::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the constructor's parameter order, then the mask, whose set bits tell the
      // constructor which parameters to replace with defaults, then null for the marker parameter.
      // environment is checked first, so a missing one throws before any instance is made.
      return localConstructor.newInstance(
          environment ?: throw missingProperty("environment", "environment", reader), exception, extra,
          level, logger, sdk, tags, user, message, params, mask0, null)
    }
  }

  /**
   * Null fields are written with their names too; whether they appear in the output depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: EventDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("environment")
    stringAdapter.toJson(writer, value_.environment)
    writer.name("exception")
    nullableExceptionDtoAdapter.toJson(writer, value_.exception)
    writer.name("extra")
    nullableMutableMapOfStringStringAdapter.toJson(writer, value_.extra)
    writer.name("level")
    nullableStringAdapter.toJson(writer, value_.level)
    writer.name("logger")
    nullableStringAdapter.toJson(writer, value_.logger)
    writer.name("sdk")
    nullableSdkDtoAdapter.toJson(writer, value_.sdk)
    writer.name("tags")
    nullableMutableMapOfStringStringAdapter.toJson(writer, value_.tags)
    writer.name("user")
    nullableUserDtoAdapter.toJson(writer, value_.user)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("params")
    nullableListOfStringAdapter.toJson(writer, value_.params)
    writer.endObject()
  }
}
