/*
 * UI event reporting a failed reservation, with a nullable message.
 */
package torrerex

import events.UiEvent

data class ErrorReserveTorreRexEvent(
    val message: String?,
) : UiEvent
