/*
 * Turns a thrown error into an analytics event with a type, a value and a flattened stack trace on
 * top of the base metadata, at warning level by default. The secondary constructors read these
 * three from a Throwable or Exception and pass them to the primary constructor. One of them also
 * records a push server's error code and message in extra. The mechanism field is set after
 * construction and is included in equals and hashCode.
 */
package com.elvevan.android.push_lite.analytics.data.events

import java.util.Date
import java.util.UUID

open class ExceptionEvent(
    val type: String = "unknown",
    val value: String = "unknown",
    val stackTrace: String = "",
    eventId: String = UUID.randomUUID().toString().replace("-", "", false),
    timestamp: Long = Date().time,
    platform: String = EventParams.PLATFORM,
    logger: String = EventParams.LOGGER,
    serverName: String = "",
    user: User? = null,
    environment: EventEnvironment = EventEnvironment.Production,
    sdk: String = EventParams.SDK_NAME,
    sdkVersion: String = EventParams.SDK_VERSION,
    level: EventLevel? = EventLevel.Warning,
    tags: MutableMap<String, String> = mutableMapOf("platform" to "android"),
    extra: MutableMap<String, String> = mutableMapOf()
) : AnalyticsEvent(
    eventId,
    timestamp,
    platform,
    logger,
    serverName,
    user,
    environment,
    sdk,
    sdkVersion,
    level,
    tags,
    extra
) {
    /**
     * Not a constructor parameter, so it stays null until a caller assigns it.
     */
    var mechanism: Mechanism? = null

    /**
     * The type prefers the error's own message and the value prefers its cause's message. For
     * example, Exception("timeout") caused by an error with message "reset" gives type "timeout"
     * and value "reset". With no message anywhere, both become "unknown". Stack frames are joined
     * with a space and a newline.
     */
    constructor(exception: Throwable = Throwable("Default throwable")) : this(
        exception.message ?: exception.cause?.message ?: "unknown",
        exception.cause?.message ?: exception.message ?: "unknown",
        exception.stackTrace.joinToString(" \n")
    )

    constructor(exception: Throwable = Throwable("Default throwable"),
                type: String = exception.message ?: exception.cause?.message ?: "unknown",
                value: String = exception.cause?.message ?: exception.message ?: "unknown",
                stackTrace: String = exception.stackTrace.joinToString(" \n")
    ) : this(type, value, stackTrace)

    constructor(exception: Exception = Exception("Default exception")) : this(
        exception.message ?: exception.cause?.message ?: "unknown",
        exception.cause?.message ?: exception.message ?: "unknown",
        exception.stackTrace.joinToString(" \n")
    )

    constructor(exception: Exception = Exception("Default exception"),
                type: String = exception.message ?: exception.cause?.message ?: "unknown",
                value: String = exception.cause?.message ?: exception.message ?: "unknown",
                stackTrace: String = exception.stackTrace.joinToString(" \n")
    ) : this(type, value, stackTrace)

    /**
     * A push server's refusal: its error code (and description) go into extra.
     */
    constructor(exception: Throwable, errorCode: Any?, errorMessage: String? = null) : this(exception) {
        // The default argument gives each call its own extra map, so adding here touches only this
        // event. A code of 401 is stored as "401", and a null code or message adds nothing.
        errorCode?.let { extra["errorCode"] = it.toString() }
        errorMessage?.let { extra["errorMessage"] = it }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Checks the shared base fields before the exception-specific ones.
        if (!super.equals(other)) return false

        other as ExceptionEvent

        if (type != other.type) return false
        if (value != other.value) return false
        if (stackTrace != other.stackTrace) return false
        if (mechanism != other.mechanism) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + stackTrace.hashCode()
        result = 31 * result + (mechanism?.hashCode() ?: 0)
        return result
    }
}
