/*
 * Holds the metadata that every analytics event carries, with defaults for any field a subclass
 * leaves out: a random id, the creation time, platform and SDK constants, the production
 * environment and a tag map seeded with platform=android. Subclasses pass their own values up
 * through the constructor or override the open properties. equals and hashCode then compare all
 * twelve fields.
 */
package com.elvevan.android.push_lite.analytics.data.events

import java.util.Date
import java.util.UUID

abstract class AnalyticsEvent(
    val eventId: String = UUID.randomUUID().toString().replace("-", "", false),
    val timestamp: Long = Date().time,
    val platform: String = EventParams.PLATFORM,
    open val logger: String = EventParams.LOGGER,
    var serverName: String = "",
    var user: User? = null,
    var environment: EventEnvironment = EventEnvironment.Production,
    val sdk: String = EventParams.SDK_NAME,
    val sdkVersion: String = EventParams.SDK_VERSION,
    open var level: EventLevel? = null,
    open val tags: MutableMap<String, String> = mutableMapOf("platform" to "android"),
    open val extra: MutableMap<String, String> = mutableMapOf()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so instances of two different subclasses are never equal,
        // even when their base fields match.
        if (javaClass != other?.javaClass) return false

        other as AnalyticsEvent

        if (eventId != other.eventId) return false
        if (timestamp != other.timestamp) return false
        if (platform != other.platform) return false
        if (logger != other.logger) return false
        if (serverName != other.serverName) return false
        if (user != other.user) return false
        if (environment != other.environment) return false
        if (sdk != other.sdk) return false
        if (sdkVersion != other.sdkVersion) return false
        if (level != other.level) return false
        if (tags != other.tags) return false
        if (extra != other.extra) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same twelve fields as equals, in the same order. Changing a mutable field
        // such as tags, extra or level changes the hash.
        var result = eventId.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + platform.hashCode()
        result = 31 * result + logger.hashCode()
        result = 31 * result + serverName.hashCode()
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + environment.hashCode()
        result = 31 * result + sdk.hashCode()
        result = 31 * result + sdkVersion.hashCode()
        result = 31 * result + (level?.hashCode() ?: 0)
        result = 31 * result + tags.hashCode()
        result = 31 * result + extra.hashCode()
        return result
    }
}
