/*
 * A UI event that carries a single, non-null error text.
 */
package app.promocode

import events.UiEvent

data class AnalyticsSharePromocodeEvent(
    val error: String
) : UiEvent
