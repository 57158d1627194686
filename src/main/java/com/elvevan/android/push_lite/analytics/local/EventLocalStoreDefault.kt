/*
 * Persists each event as a mapper-serialized string in a private SharedPreferences file named
 * after this class, keyed by eventId. Draining deserializes every string entry, keeps those the
 * mapper accepts, then clears the file.
 */
package com.elvevan.android.push_lite.analytics.local

import android.content.Context
import android.content.SharedPreferences
import com.elvevan.android.push_lite.analytics.data.events.AnalyticsEvent

internal class EventLocalStoreDefault(
    context: Context,
    private val eventLocalMapper: EventLocalMapper,
) : EventLocalStore {
    private val eventSharedPreferences: SharedPreferences =
        context.getSharedPreferences(EventLocalStoreDefault::class.java.name, 0)

    @Synchronized
    override fun saveEvent(event: AnalyticsEvent) {
        eventSharedPreferences
            .edit()
            .putString(event.eventId, eventLocalMapper.toSerializedString(event))
            .apply()
    }

    override fun removeSavedEventById(eventId: String) {
        eventSharedPreferences
            .edit()
            .remove(eventId)
            .apply()
    }

    @Synchronized
    override fun getAndRemoveSavedEvents(): List<AnalyticsEvent> {
        val eventList = mutableListOf<AnalyticsEvent>()

        eventSharedPreferences.all.forEach {
            // Non-string entries are ignored, and strings the mapper returns null for are dropped.
            if (it.value is String) {
                eventLocalMapper.fromSerializedString((it.value as String))?.let { event ->
                    eventList.add(event)
                }
            }
        }

        // Clearing removes every entry, including ones that failed to deserialize, so those are
        // lost.
        eventSharedPreferences
            .edit()
            .clear()
            .apply()

        return eventList
    }

}
