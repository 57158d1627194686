/*
 * Converts SendMessageResponse to and from a JSON object with the keys messageId and sentAt,
 * passing each field to a child adapter obtained from Moshi in the constructor. fromJson gathers
 * the fields in any order, skips unknown keys and builds the response only after the object
 * closes. toJson writes messageId and then sentAt.
 */
package com.elvevan.android.push_lite.repo.push.remote.model

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.SentAtDto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class SendMessageResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SendMessageResponse>() {
  /**
   * The key order sets the indexes selectName returns: messageId 0, sentAt 1, and -1 for any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("messageId",
      "sentAt")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "messageId")

  private val sentAtDtoAdapter: JsonAdapter<SentAtDto> =
      moshi.adapter(SentAtDto::class.java, emptySet(), "sentAt")

  /**
   * The capacity of 41 is the length of GeneratedJsonAdapter(SendMessageResponse): 21 plus 19 plus
   * 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SendMessageResponse").append(')') }

  override fun fromJson(reader: JsonReader): SendMessageResponse {
    var messageId: String? = null
    var sentAt: SentAtDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for messageId throws at once, and a later duplicate key replaces the
            // earlier value.
            messageId = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("messageId", "messageId", reader)

        }
        1 -> {
            sentAt = sentAtDtoAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("sentAt", "sentAt", reader)

        }
        -1 -> {
            // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in field order, so when neither key is present the error names
    // messageId.
    return SendMessageResponse(
        messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
        sentAt = sentAt ?: throw Util.missingProperty("sentAt", "sentAt", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SendMessageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messageId")
    stringAdapter.toJson(writer, value_.messageId)
    writer.name("sentAt")
    sentAtDtoAdapter.toJson(writer, value_.sentAt)
    writer.endObject()
  }
}
