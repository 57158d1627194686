/*
 * Turns analytics events into strings and back, in the form class name, delimiter, then Moshi
 * JSON. Only ExceptionEvent, MessageEvent and WarningEvent are handled. Exceptions raised while
 * mapping are caught and replaced by an ExceptionEvent that describes the failure.
 */
package com.elvevan.android.push_lite.analytics

import com.elvevan.android.push_lite.analytics.data.events.AnalyticsEvent
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.MessageEvent
import com.elvevan.android.push_lite.analytics.data.events.WarningEvent
import com.elvevan.android.push_lite.analytics.local.EventLocalMapper
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

// Serialized form: "<event class name>;<event json>"
class EventLocalMapperDefault
    : EventLocalMapper {

    override fun fromSerializedString(string: String): AnalyticsEvent? {
        return try {
            // The class name is the text before the first delimiter, and the JSON is everything
            // after it, so semicolons inside the JSON survive: 'a.MessageEvent;{"m":"x;y"}' gives
            // 'a.MessageEvent' and '{"m":"x;y"}'. With no delimiter, both parts are the whole
            // string.
            val className = string.split(DELIMITER).first()
            val modelJson = string.split(DELIMITER, limit = 2).last()
            // Stored names are matched against current fully qualified class names, so moving or
            // renaming an event class sends older strings to the else branch.
            when (className) {
                ExceptionEvent::class.java.name -> {
                    val adapter = moshi.adapter(ExceptionEvent::class.java)
                    // Moshi's fromJson returns null for a JSON null, which this method passes on.
                    adapter.fromJson(modelJson)
                }
                MessageEvent::class.java.name -> {
                    val adapter = moshi.adapter(MessageEvent::class.java)
                    adapter.fromJson(modelJson)
                }
                WarningEvent::class.java.name -> {
                    val adapter = moshi.adapter(WarningEvent::class.java)
                    adapter.fromJson(modelJson)
                }
                else -> ExceptionEvent(
                    TypeNotPresentException(className, Exception(DESERIALIZATION_EXCEPTION_MESSAGE)),
                    DESERIALIZATION_EXCEPTION_MESSAGE)

            }
        } catch (e: Exception) {
            // Malformed or mismatched JSON makes Moshi throw, and the error is returned as an
            // event instead of propagating.
            ExceptionEvent(e, DESERIALIZATION_EXCEPTION_MESSAGE)
        }
    }

    override fun toSerializedString(analyticsEvent: AnalyticsEvent): String? {
        return try {
            // Any other event type yields null instead of a string.
            when (analyticsEvent) {
                is ExceptionEvent -> {
                    val adapter = moshi.adapter(ExceptionEvent::class.java)
                    ExceptionEvent::class.java.name + DELIMITER + adapter.toJson(analyticsEvent)
                }
                is MessageEvent -> {
                    val adapter = moshi.adapter(MessageEvent::class.java)
                    MessageEvent::class.java.name + DELIMITER + adapter.toJson(analyticsEvent)
                }
                is WarningEvent -> {
                    val adapter = moshi.adapter(WarningEvent::class.java)
                    WarningEvent::class.java.name + DELIMITER + adapter.toJson(analyticsEvent)
                }
                else -> null
            }
        } catch (e: Exception) {
            // A failing toJson is reported as a serialized ExceptionEvent in the same format, so
            // it still reads back through fromSerializedString.
            val adapter = moshi.adapter(ExceptionEvent::class.java)
            val serializationException = ExceptionEvent(e, SERIALIZATION_EXCEPTION_MESSAGE)
            ExceptionEvent::class.java.name + DELIMITER + adapter.toJson(serializationException)
        }
    }

    // A single Moshi instance, with the extra KotlinJsonAdapterFactory added, serves every event type.
    private val moshi = (Moshi.Builder()).add(KotlinJsonAdapterFactory()).build()

    companion object {
        // Both directions share this delimiter, so changing it sends previously written strings to
        // the failure event.
        const val DELIMITER = ";"
        const val DESERIALIZATION_EXCEPTION_MESSAGE = "Deserialization exception"
        const val SERIALIZATION_EXCEPTION_MESSAGE = "Serialization exception"
    }
}
