/*
 * UI event that carries the date the screen should treat as current.
 */
package events

import events.UiEvent
import java.time.LocalDate

class CurrentDateEvent(
    val currentDate: LocalDate,
) : UiEvent
