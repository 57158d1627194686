/*
 * A UI event carrying the coordinates to open on a map.
 */
package membership

import events.UiEvent

data class OpenMapEvent(
    val latitude: Double,
    val longitude: Double
) : UiEvent
