/*
 * Base event that carries a message and string parameters and reports info level.
 */
package com.elvevan.android.push_lite.analytics.data.events

class MessageEvent(
    val message: String,
    val params: Array<String> = emptyArray(),
) : AnalyticsEvent() {

    override var level: EventLevel? = EventLevel.Info
}
