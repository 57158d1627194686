/*
 * Carries a text resource as a message for the UI to show.
 */
package events5

import events.UiEvent
import text.TextResource

data class MessageEvent internal constructor( val message: TextResource) : UiEvent
