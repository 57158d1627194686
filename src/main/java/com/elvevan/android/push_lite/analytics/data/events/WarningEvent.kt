/*
 * Base event with every default field, reporting warning level.
 */
package com.elvevan.android.push_lite.analytics.data.events

class WarningEvent : AnalyticsEvent() {
    override var level: EventLevel? = EventLevel.Warning
}
