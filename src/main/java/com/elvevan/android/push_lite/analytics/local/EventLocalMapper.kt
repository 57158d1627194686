/*
 * Converts analytics events to and from strings, and either direction may return null.
 */
package com.elvevan.android.push_lite.analytics.local

import com.elvevan.android.push_lite.analytics.data.events.AnalyticsEvent

interface EventLocalMapper {
    fun toSerializedString(analyticsEvent: AnalyticsEvent): String?
    fun fromSerializedString(string: String): AnalyticsEvent?
}
