package com.elvevan.android.push_lite.analytics.local

import com.elvevan.android.push_lite.analytics.data.events.AnalyticsEvent

/**
 * Saves events under their ids, removes one by id, or drains every saved event at once.
 */
interface EventLocalStore {
    fun saveEvent(event: AnalyticsEvent)
    fun removeSavedEventById(eventId: String)
    fun getAndRemoveSavedEvents(): List<AnalyticsEvent>
}
